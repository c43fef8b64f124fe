// Stand-in for the mapping SDK's enum CoreUtilityNetworkSourceType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityNetworkSourceType {
  JUNCTION, EDGE
}
