// Stand-in for the mapping SDK's class OfflineMapSyncLayerResult: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineMapSyncLayerResult {
  private final Object mInternal;

  protected OfflineMapSyncLayerResult(Object internal) {
    mInternal = internal;
  }

  public static OfflineMapSyncLayerResult createFromInternal(Object internal) {
    return new OfflineMapSyncLayerResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
