// Stand-in for the mapping SDK's class KmlLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;

public class KmlLayer extends Layer {
  protected KmlLayer(CoreKMLLayer internal) {
    super(internal);
  }

  public static KmlLayer createFromInternal(CoreKMLLayer internal) {
    return new KmlLayer(internal);
  }
}
