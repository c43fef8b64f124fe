// Stand-in for the mapping SDK's class UtilityElement: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityElement {
  private final Object mInternal;

  protected UtilityElement(Object internal) {
    mInternal = internal;
  }

  public static UtilityElement createFromInternal(Object internal) {
    return new UtilityElement(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
