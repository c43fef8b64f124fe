// Stand-in for the mapping SDK's class ExportVectorTilesParameters: only what the library code here calls.
package com.esri.arcgisruntime.tasks.vectortilecache;

public class ExportVectorTilesParameters {
  private final Object mInternal;

  protected ExportVectorTilesParameters(Object internal) {
    mInternal = internal;
  }

  public static ExportVectorTilesParameters createFromInternal(Object internal) {
    return new ExportVectorTilesParameters(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
