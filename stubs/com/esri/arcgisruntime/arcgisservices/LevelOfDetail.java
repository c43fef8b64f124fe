// Stand-in for the mapping SDK's class LevelOfDetail: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public class LevelOfDetail {
  private final Object mInternal;

  protected LevelOfDetail(Object internal) {
    mInternal = internal;
  }

  public static LevelOfDetail createFromInternal(Object internal) {
    return new LevelOfDetail(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
