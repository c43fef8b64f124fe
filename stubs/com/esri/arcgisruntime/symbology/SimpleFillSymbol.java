// Stand-in for the mapping SDK's class SimpleFillSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;

public class SimpleFillSymbol extends Symbol {
  protected SimpleFillSymbol(CoreSimpleFillSymbol internal) {
    super(internal);
  }

  public static SimpleFillSymbol createFromInternal(CoreSimpleFillSymbol internal) {
    return new SimpleFillSymbol(internal);
  }

  public enum Style {
    BACKWARD_DIAGONAL, CROSS, DIAGONAL_CROSS, FORWARD_DIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL
  }
}
