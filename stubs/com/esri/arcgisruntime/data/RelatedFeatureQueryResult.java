// Stand-in for the mapping SDK's class RelatedFeatureQueryResult: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class RelatedFeatureQueryResult implements FeatureSet {
  private final Object mInternal;

  protected RelatedFeatureQueryResult(Object internal) {
    mInternal = internal;
  }

  public static RelatedFeatureQueryResult createFromInternal(Object internal) {
    return new RelatedFeatureQueryResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
