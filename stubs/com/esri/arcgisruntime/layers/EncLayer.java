// Stand-in for the mapping SDK's class EncLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreENCLayer;

public class EncLayer extends Layer {
  protected EncLayer(CoreENCLayer internal) {
    super(internal);
  }

  public static EncLayer createFromInternal(CoreENCLayer internal) {
    return new EncLayer(internal);
  }
}
