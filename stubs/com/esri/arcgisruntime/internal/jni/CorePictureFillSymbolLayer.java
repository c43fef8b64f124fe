// Stand-in for the mapping SDK's class CorePictureFillSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePictureFillSymbolLayer extends CoreSymbolLayer {
  public CorePictureFillSymbolLayer() {
    super(SymbolLayerType.PICTURE_FILL);
  }
}
