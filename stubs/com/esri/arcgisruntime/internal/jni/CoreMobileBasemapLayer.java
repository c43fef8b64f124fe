// Stand-in for the mapping SDK's class CoreMobileBasemapLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMobileBasemapLayer extends CoreLayer {
  public CoreMobileBasemapLayer() {
    super(LayerType.MOBILE_BASEMAP_LAYER);
  }
}
