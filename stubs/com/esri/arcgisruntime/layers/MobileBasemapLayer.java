// Stand-in for the mapping SDK's class MobileBasemapLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;

public class MobileBasemapLayer extends Layer {
  protected MobileBasemapLayer(CoreMobileBasemapLayer internal) {
    super(internal);
  }

  public static MobileBasemapLayer createFromInternal(CoreMobileBasemapLayer internal) {
    return new MobileBasemapLayer(internal);
  }
}
