// Stand-in for the mapping SDK's enum CoreKMLViewRefreshMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLViewRefreshMode {
  NEVER, ONSTOP, ONREQUEST, ONREGION
}
