// Stand-in for the mapping SDK's class FeatureTemplate: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class FeatureTemplate {
  private final Object mInternal;

  protected FeatureTemplate(Object internal) {
    mInternal = internal;
  }

  public static FeatureTemplate createFromInternal(Object internal) {
    return new FeatureTemplate(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum DrawingTool {
    AUTO_COMPLETE_POLYGON, CIRCLE, DOWN_ARROW, ELLIPSE, FREEHAND, LEFT_ARROW, LINE, NONE, POINT, POLYGON, RECTANGLE, RIGHT_ARROW, TEXT, TRIANGLE, UP_ARROW
  }
}
