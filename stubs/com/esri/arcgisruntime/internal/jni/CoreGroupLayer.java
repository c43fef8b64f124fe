// Stand-in for the mapping SDK's class CoreGroupLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGroupLayer extends CoreLayer {
  public CoreGroupLayer() {
    super(LayerType.GROUP_LAYER);
  }
}
