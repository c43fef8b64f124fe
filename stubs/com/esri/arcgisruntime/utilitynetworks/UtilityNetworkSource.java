// Stand-in for the mapping SDK's class UtilityNetworkSource: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityNetworkSource {
  private final Object mInternal;

  protected UtilityNetworkSource(Object internal) {
    mInternal = internal;
  }

  public static UtilityNetworkSource createFromInternal(Object internal) {
    return new UtilityNetworkSource(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum Type {
    JUNCTION, EDGE
  }

  public enum UsageType {
    DEVICE, JUNCTION, LINE, ASSEMBLY, SUBNET_LINE, STRUCTURE_JUNCTION, STRUCTURE_LINE, STRUCTURE_BOUNDARY
  }
}
