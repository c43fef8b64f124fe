// Stand-in for the style of the mapping SDK's sketch editor (callers never name its type).
package com.esri.arcgisruntime.internal.view.sketch;

public class SketchStyle {
  private final int mSelectionColor;

  public SketchStyle(int selectionColor) {
    mSelectionColor = selectionColor;
  }

  public int getSelectionColor() {
    return mSelectionColor;
  }
}
