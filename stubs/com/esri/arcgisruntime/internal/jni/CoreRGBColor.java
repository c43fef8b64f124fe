// Stand-in for the mapping SDK's class CoreRGBColor: keeps its channels; the packed value has red
// in the low byte and blue in the third byte (ABGR), the layout CoreTypeConverter.toArgb reads.
package com.esri.arcgisruntime.internal.jni;

public class CoreRGBColor extends CoreColor {
  private final short mRed;
  private final short mGreen;
  private final short mBlue;
  private final short mAlpha;

  public CoreRGBColor(short red, short green, short blue, short alpha) {
    mRed = red;
    mGreen = green;
    mBlue = blue;
    mAlpha = alpha;
  }

  public int getColorValue() {
    return (mAlpha << 24) | (mBlue << 16) | (mGreen << 8) | mRed;
  }
}
