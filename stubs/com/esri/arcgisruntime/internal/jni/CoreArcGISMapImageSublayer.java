// Stand-in for the mapping SDK's class CoreArcGISMapImageSublayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISMapImageSublayer extends CoreArcGISSublayer {
  public CoreArcGISMapImageSublayer() {
    super(SublayerType.ARCGIS_MAP_IMAGE_SUBLAYER);
  }
}
