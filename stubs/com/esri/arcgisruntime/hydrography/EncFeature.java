// Stand-in for the mapping SDK's class EncFeature: only what the library code here calls.
package com.esri.arcgisruntime.hydrography;

public class EncFeature {
  private final Object mInternal;

  protected EncFeature(Object internal) {
    mInternal = internal;
  }

  public static EncFeature createFromInternal(Object internal) {
    return new EncFeature(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
