// Stand-in for the mapping SDK's class PictureFillSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;

public class PictureFillSymbolLayer extends SymbolLayer {
  protected PictureFillSymbolLayer(CorePictureFillSymbolLayer internal) {
    super(internal);
  }

  public static PictureFillSymbolLayer createFromInternal(CorePictureFillSymbolLayer internal) {
    return new PictureFillSymbolLayer(internal);
  }
}
