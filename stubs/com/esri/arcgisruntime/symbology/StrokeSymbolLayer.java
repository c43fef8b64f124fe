// Stand-in for the mapping SDK's class StrokeSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public class StrokeSymbolLayer {

  public enum CapStyle {
    BUTT, ROUND, SQUARE
  }

  public enum LineStyle3D {
    TUBE, STRIP
  }
}
