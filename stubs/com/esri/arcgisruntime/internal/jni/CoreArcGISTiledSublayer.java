// Stand-in for the mapping SDK's class CoreArcGISTiledSublayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISTiledSublayer extends CoreArcGISSublayer {
  public CoreArcGISTiledSublayer() {
    super(SublayerType.ARCGIS_TILED_SUBLAYER);
  }
}
