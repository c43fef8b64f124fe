// Stand-in for the mapping SDK's class CoreArcGISSceneLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISSceneLayer extends CoreLayer {
  public CoreArcGISSceneLayer() {
    super(LayerType.ARC_GIS_SCENE_LAYER);
  }
}
