// Stand-in for the mapping SDK's enum CoreVerticalAlignment: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreVerticalAlignment {
  BOTTOM, MIDDLE, TOP
}
