// Stand-in for the mapping SDK's class UtilityCategory: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityCategory {
  private final Object mInternal;

  protected UtilityCategory(Object internal) {
    mInternal = internal;
  }

  public static UtilityCategory createFromInternal(Object internal) {
    return new UtilityCategory(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
