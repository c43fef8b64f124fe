// Stand-in for the mapping SDK's class CorePictureMarkerSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePictureMarkerSymbolLayer extends CoreSymbolLayer {
  public CorePictureMarkerSymbolLayer() {
    super(SymbolLayerType.PICTURE_MARKER);
  }
}
