// Stand-in for the mapping SDK's class MarkerSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public class MarkerSymbol {

  public enum AngleAlignment {
    MAP, SCREEN
  }
}
