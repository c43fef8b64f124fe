// Stand-in for the mapping SDK's class PictureMarkerSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;

public class PictureMarkerSymbol extends Symbol {
  protected PictureMarkerSymbol(CorePictureMarkerSymbol internal) {
    super(internal);
  }

  public static PictureMarkerSymbol createFromInternal(CorePictureMarkerSymbol internal) {
    return new PictureMarkerSymbol(internal);
  }
}
