// Stand-in for the mapping SDK's class SketchSymbolSet: the symbols a sketch is drawn with.
package com.esri.arcgisruntime.internal.view.sketch;

import com.esri.arcgisruntime.symbology.Symbol;

public class SketchSymbolSet {
  private final Symbol mFillSymbol;
  private final Symbol mLineSymbol;
  private final Symbol mMarkerSymbol;
  private final Symbol mVertexSymbol;

  public SketchSymbolSet(Symbol fillSymbol, Symbol lineSymbol, Symbol markerSymbol, Symbol vertexSymbol) {
    mFillSymbol = fillSymbol;
    mLineSymbol = lineSymbol;
    mMarkerSymbol = markerSymbol;
    mVertexSymbol = vertexSymbol;
  }

  public Symbol getFillSymbol() {
    return mFillSymbol;
  }

  public Symbol getLineSymbol() {
    return mLineSymbol;
  }

  public Symbol getMarkerSymbol() {
    return mMarkerSymbol;
  }

  public Symbol getVertexSymbol() {
    return mVertexSymbol;
  }
}
