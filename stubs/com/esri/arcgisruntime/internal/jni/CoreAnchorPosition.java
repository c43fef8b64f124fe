// Stand-in for the mapping SDK's enum CoreAnchorPosition: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAnchorPosition {
  BOTTOM, CENTER, TOP, ORIGIN
}
