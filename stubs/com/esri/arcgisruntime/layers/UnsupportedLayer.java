// Stand-in for the mapping SDK's class UnsupportedLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreLayer;

public class UnsupportedLayer extends Layer {
  protected UnsupportedLayer(CoreLayer internal) {
    super(internal);
  }

  public static UnsupportedLayer createFromInternal(CoreLayer internal) {
    return new UnsupportedLayer(internal);
  }
}
