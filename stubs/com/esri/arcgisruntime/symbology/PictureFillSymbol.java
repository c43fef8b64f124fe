// Stand-in for the mapping SDK's class PictureFillSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;

public class PictureFillSymbol extends Symbol {
  protected PictureFillSymbol(CorePictureFillSymbol internal) {
    super(internal);
  }

  public static PictureFillSymbol createFromInternal(CorePictureFillSymbol internal) {
    return new PictureFillSymbol(internal);
  }
}
