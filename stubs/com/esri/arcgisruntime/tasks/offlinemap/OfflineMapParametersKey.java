// Stand-in for the mapping SDK's class OfflineMapParametersKey: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineMapParametersKey {
  private final Object mInternal;

  protected OfflineMapParametersKey(Object internal) {
    mInternal = internal;
  }

  public static OfflineMapParametersKey createFromInternal(Object internal) {
    return new OfflineMapParametersKey(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum Type {
    GENERATE_GEODATABASE, EXPORT_VECTOR_TILES, EXPORT_TILE_CACHE
  }
}
