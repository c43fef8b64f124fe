// Stand-in for the mapping SDK's enum CoreUtilityNetworkSourceUsageType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityNetworkSourceUsageType {
  DEVICE, JUNCTION, LINE, ASSEMBLY, SUBNET_LINE, STRUCTURE_JUNCTION, STRUCTURE_LINE, STRUCTURE_BOUNDARY
}
