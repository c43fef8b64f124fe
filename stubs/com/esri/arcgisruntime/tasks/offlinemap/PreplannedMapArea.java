// Stand-in for the mapping SDK's class PreplannedMapArea: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

public class PreplannedMapArea {
  private final Object mInternal;

  protected PreplannedMapArea(Object internal) {
    mInternal = internal;
  }

  public static PreplannedMapArea createFromInternal(Object internal) {
    return new PreplannedMapArea(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
