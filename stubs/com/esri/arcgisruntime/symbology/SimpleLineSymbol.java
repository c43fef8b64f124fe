// Stand-in for the mapping SDK's class SimpleLineSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;

public class SimpleLineSymbol extends Symbol {
  protected SimpleLineSymbol(CoreSimpleLineSymbol internal) {
    super(internal);
  }

  public static SimpleLineSymbol createFromInternal(CoreSimpleLineSymbol internal) {
    return new SimpleLineSymbol(internal);
  }

  public enum MarkerPlacement {
    BEGIN, END, BEGIN_AND_END
  }

  public enum MarkerStyle {
    NONE, ARROW
  }

  public enum Style {
    DASH, DASH_DOT, DASH_DOT_DOT, DOT, NULL, SOLID
  }

  private int mColor;

  // only the colour is kept (MapView draws with it); callers also pass the style and width
  public SimpleLineSymbol(Style style, int color, float width) {
    this(new CoreSimpleLineSymbol());
    mColor = color;
  }

  public int getColor() {
    return mColor;
  }
}
