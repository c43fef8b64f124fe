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

  private Style mStyle;
  private int mColor;
  private float mSize;

  public SimpleMarkerSymbol(Style style, int color, float size) {
    this(new CoreSimpleMarkerSymbol());
    mStyle = style;
    mColor = color;
    mSize = size;
  }

  public Style getStyle() {
    return mStyle;
  }

  public int getColor() {
    return mColor;
  }

  public float getSize() {
    return mSize;
  }
}
