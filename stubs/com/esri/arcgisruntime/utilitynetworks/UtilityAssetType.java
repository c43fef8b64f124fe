// Stand-in for the mapping SDK's class UtilityAssetType: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityAssetType {
  private final Object mInternal;

  protected UtilityAssetType(Object internal) {
    mInternal = internal;
  }

  public static UtilityAssetType createFromInternal(Object internal) {
    return new UtilityAssetType(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
