// Stand-in for the mapping SDK's class CoreENCLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreENCLayer extends CoreLayer {
  public CoreENCLayer() {
    super(LayerType.ENC_LAYER);
  }
}
