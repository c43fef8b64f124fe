// Stand-in for the mapping SDK's enum UtilityTraceType: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityTraceType {
  CONNECTED
}
