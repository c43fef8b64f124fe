// Stand-in for the mapping SDK's class PictureMarkerSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;

public class PictureMarkerSymbolLayer extends SymbolLayer {
  protected PictureMarkerSymbolLayer(CorePictureMarkerSymbolLayer internal) {
    super(internal);
  }

  public static PictureMarkerSymbolLayer createFromInternal(CorePictureMarkerSymbolLayer internal) {
    return new PictureMarkerSymbolLayer(internal);
  }
}
