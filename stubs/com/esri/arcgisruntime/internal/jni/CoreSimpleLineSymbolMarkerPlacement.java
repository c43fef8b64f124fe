// Stand-in for the mapping SDK's enum CoreSimpleLineSymbolMarkerPlacement: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleLineSymbolMarkerPlacement {
  BEGIN, END, BEGINANDEND
}
