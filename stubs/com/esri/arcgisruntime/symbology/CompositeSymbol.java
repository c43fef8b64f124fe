// Stand-in for the mapping SDK's class CompositeSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;

public class CompositeSymbol extends Symbol {
  protected CompositeSymbol(CoreCompositeSymbol internal) {
    super(internal);
  }

  public static CompositeSymbol createFromInternal(CoreCompositeSymbol internal) {
    return new CompositeSymbol(internal);
  }
}
