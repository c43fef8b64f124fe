// Stand-in for the mapping SDK's class CorePictureFillSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePictureFillSymbol extends CoreSymbol {
  public CorePictureFillSymbol() {
    super(SymbolType.PICTURE_FILL);
  }
}
