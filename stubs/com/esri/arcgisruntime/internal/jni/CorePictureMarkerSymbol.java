// Stand-in for the mapping SDK's class CorePictureMarkerSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePictureMarkerSymbol extends CoreSymbol {
  public CorePictureMarkerSymbol() {
    super(SymbolType.PICTURE_MARKER);
  }
}
