// Stand-in for the mapping SDK's class SimpleMarkerSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;

public class SimpleMarkerSymbol extends Symbol {
  protected SimpleMarkerSymbol(CoreSimpleMarkerSymbol internal) {
    super(internal);
  }

  public static SimpleMarkerSymbol createFromInternal(CoreSimpleMarkerSymbol internal) {
    return new SimpleMarkerSymbol(internal);
  }

  public enum Style {
    CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X
  }

  private int mColor;

  // only the colour is kept (MapView draws with it); callers also pass the style and size
  public SimpleMarkerSymbol(Style style, int color, float size) {
    this(new CoreSimpleMarkerSymbol());
    mColor = color;
  }

  public int getColor() {
    return mColor;
  }
}
