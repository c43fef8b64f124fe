// Stand-in for the mapping SDK's class FeatureEditResult: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class FeatureEditResult {
  private final Object mInternal;

  protected FeatureEditResult(Object internal) {
    mInternal = internal;
  }

  public static FeatureEditResult createFromInternal(Object internal) {
    return new FeatureEditResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
