// Stand-in for the mapping SDK's enum CoreUtilityTraceType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityTraceType {
  CONNECTED
}
