// Stand-in for the mapping SDK's enum CoreRotationType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreRotationType {
  ARITHMETIC, GEOGRAPHIC
}
