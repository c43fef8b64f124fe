// Stand-in for the mapping SDK's enum CoreHorizontalAlignment: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreHorizontalAlignment {
  CENTER, LEFT, RIGHT
}
