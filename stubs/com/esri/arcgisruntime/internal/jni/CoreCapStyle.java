// Stand-in for the mapping SDK's enum CoreCapStyle: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreCapStyle {
  BUTT, ROUND, SQUARE
}
