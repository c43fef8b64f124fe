// Stand-in for the mapping SDK's enum CoreUtilityTraceResultType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityTraceResultType {
  ELEMENTS
}
