// Stand-in for the mapping SDK's enum CoreSimpleFillSymbolStyle: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleFillSymbolStyle {
  BACKWARDDIAGONAL, CROSS, DIAGONALCROSS, FORWARDDIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL
}
