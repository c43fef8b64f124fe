// Stand-in for the mapping SDK's enum CoreWrapAroundMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreWrapAroundMode {
  DISABLED, ENABLEDWHENSUPPORTED
}
