// Stand-in for the mapping SDK's class ArcGISSceneLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;

public class ArcGISSceneLayer extends Layer {
  protected ArcGISSceneLayer(CoreArcGISSceneLayer internal) {
    super(internal);
  }

  public static ArcGISSceneLayer createFromInternal(CoreArcGISSceneLayer internal) {
    return new ArcGISSceneLayer(internal);
  }
}
