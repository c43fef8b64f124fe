// Stand-in for the mapping SDK's class SymbolAnchor: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public class SymbolAnchor {

  public enum PlacementMode {
    RELATIVE, ABSOLUTE
  }
}
