// Stand-in for the mapping SDK's enum CoreAngleAlignment: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAngleAlignment {
  MAP, SCREEN
}
