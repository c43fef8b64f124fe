// Stand-in for the mapping SDK's enum CorePointSymbolizationType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CorePointSymbolizationType {
  SIMPLIFIED, PAPERCHART
}
