// Stand-in for the mapping SDK's enum RotationType: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public enum RotationType {
  ARITHMETIC, GEOGRAPHIC
}
