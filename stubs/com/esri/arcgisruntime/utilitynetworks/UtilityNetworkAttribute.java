// Stand-in for the mapping SDK's class UtilityNetworkAttribute: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityNetworkAttribute {
  private final Object mInternal;

  protected UtilityNetworkAttribute(Object internal) {
    mInternal = internal;
  }

  public static UtilityNetworkAttribute createFromInternal(Object internal) {
    return new UtilityNetworkAttribute(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum DataType {
    INTEGER, FLOAT, DOUBLE, BOOLEAN
  }
}
