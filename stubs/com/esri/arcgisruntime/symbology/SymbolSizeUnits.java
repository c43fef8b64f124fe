// Stand-in for the mapping SDK's enum SymbolSizeUnits: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public enum SymbolSizeUnits {
  DIPS, METERS
}
