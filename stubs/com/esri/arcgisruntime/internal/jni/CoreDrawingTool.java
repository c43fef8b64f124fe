// Stand-in for the mapping SDK's enum CoreDrawingTool: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreDrawingTool {
  AUTOCOMPLETEPOLYGON, CIRCLE, DOWNARROW, ELLIPSE, FREEHAND, LEFTARROW, LINE, NONE, POINT, POLYGON, RECTANGLE, RIGHTARROW, TEXT, TRIANGLE, UPARROW
}
