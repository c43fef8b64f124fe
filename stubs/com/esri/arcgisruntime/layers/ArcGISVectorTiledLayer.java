// Stand-in for the mapping SDK's class ArcGISVectorTiledLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;

public class ArcGISVectorTiledLayer extends Layer {
  protected ArcGISVectorTiledLayer(CoreArcGISVectorTiledLayer internal) {
    super(internal);
  }

  public static ArcGISVectorTiledLayer createFromInternal(CoreArcGISVectorTiledLayer internal) {
    return new ArcGISVectorTiledLayer(internal);
  }
}
