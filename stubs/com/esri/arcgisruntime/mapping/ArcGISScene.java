// Stand-in for the mapping SDK's class ArcGISScene: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

public class ArcGISScene {
  private final Object mInternal;

  protected ArcGISScene(Object internal) {
    mInternal = internal;
  }

  public static ArcGISScene createFromInternal(Object internal) {
    return new ArcGISScene(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum SceneViewTilingScheme {
    GEOGRAPHIC, WEB_MERCATOR
  }
}
