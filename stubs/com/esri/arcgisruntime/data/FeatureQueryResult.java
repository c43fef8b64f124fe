// Stand-in for the mapping SDK's class FeatureQueryResult: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class FeatureQueryResult implements FeatureSet {
  private final Object mInternal;

  protected FeatureQueryResult(Object internal) {
    mInternal = internal;
  }

  public Object getInternal() {
    return mInternal;
  }
}
