// Stand-in for the mapping SDK's enum CoreSymbolAnchorPlacementMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSymbolAnchorPlacementMode {
  RELATIVE, ABSOLUTE
}
