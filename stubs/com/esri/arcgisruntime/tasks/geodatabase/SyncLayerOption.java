// Stand-in for the mapping SDK's class SyncLayerOption: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geodatabase;

public class SyncLayerOption {
  private final Object mInternal;

  protected SyncLayerOption(Object internal) {
    mInternal = internal;
  }

  public static SyncLayerOption createFromInternal(Object internal) {
    return new SyncLayerOption(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
