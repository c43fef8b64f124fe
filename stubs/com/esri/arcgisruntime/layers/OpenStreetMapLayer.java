// Stand-in for the mapping SDK's class OpenStreetMapLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;

public class OpenStreetMapLayer extends Layer {
  protected OpenStreetMapLayer(CoreOpenStreetMapLayer internal) {
    super(internal);
  }

  public static OpenStreetMapLayer createFromInternal(CoreOpenStreetMapLayer internal) {
    return new OpenStreetMapLayer(internal);
  }
}
