// Stand-in for the mapping SDK's class CostAttribute: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class CostAttribute {
  private final Object mInternal;

  protected CostAttribute(Object internal) {
    mInternal = internal;
  }

  public static CostAttribute createFromInternal(Object internal) {
    return new CostAttribute(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
