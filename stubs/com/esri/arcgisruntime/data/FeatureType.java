// Stand-in for the mapping SDK's class FeatureType: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class FeatureType {
  private final Object mInternal;

  protected FeatureType(Object internal) {
    mInternal = internal;
  }

  public static FeatureType createFromInternal(Object internal) {
    return new FeatureType(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
