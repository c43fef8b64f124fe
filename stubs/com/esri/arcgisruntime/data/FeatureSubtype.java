// Stand-in for the mapping SDK's class FeatureSubtype: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class FeatureSubtype {
  private final Object mInternal;

  protected FeatureSubtype(Object internal) {
    mInternal = internal;
  }

  public static FeatureSubtype createFromInternal(Object internal) {
    return new FeatureSubtype(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
