// Stand-in for the mapping SDK's class ExportTileCacheParameters: only what the library code here calls.
package com.esri.arcgisruntime.tasks.tilecache;

public class ExportTileCacheParameters {
  private final Object mInternal;

  protected ExportTileCacheParameters(Object internal) {
    mInternal = internal;
  }

  public static ExportTileCacheParameters createFromInternal(Object internal) {
    return new ExportTileCacheParameters(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
