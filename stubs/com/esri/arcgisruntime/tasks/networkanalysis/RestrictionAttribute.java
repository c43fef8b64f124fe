// Stand-in for the mapping SDK's class RestrictionAttribute: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class RestrictionAttribute {
  private final Object mInternal;

  protected RestrictionAttribute(Object internal) {
    mInternal = internal;
  }

  public static RestrictionAttribute createFromInternal(Object internal) {
    return new RestrictionAttribute(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
