// Stand-in for the mapping SDK's class CoreKMLLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLLayer extends CoreLayer {
  public CoreKMLLayer() {
    super(LayerType.KML_LAYER);
  }
}
