// Stand-in for the mapping SDK's enum CoreSymbolSizeUnits: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSymbolSizeUnits {
  DIPS, METERS
}
