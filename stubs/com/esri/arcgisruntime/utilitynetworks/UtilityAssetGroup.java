// Stand-in for the mapping SDK's class UtilityAssetGroup: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityAssetGroup {
  private final Object mInternal;

  protected UtilityAssetGroup(Object internal) {
    mInternal = internal;
  }

  public static UtilityAssetGroup createFromInternal(Object internal) {
    return new UtilityAssetGroup(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
