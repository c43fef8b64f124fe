// Stand-in for the mapping SDK's enum CoreSimpleLineSymbolMarkerStyle: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleLineSymbolMarkerStyle {
  NONE, ARROW
}
