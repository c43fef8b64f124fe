// Stand-in for the mapping SDK's enum CoreSimpleLineSymbolStyle: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleLineSymbolStyle {
  DASH, DASHDOT, DASHDOTDOT, DOT, NULL, SOLID
}
