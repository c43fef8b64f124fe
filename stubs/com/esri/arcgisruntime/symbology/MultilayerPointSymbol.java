// Stand-in for the mapping SDK's class MultilayerPointSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;

public class MultilayerPointSymbol extends Symbol {
  protected MultilayerPointSymbol(CoreMultilayerPointSymbol internal) {
    super(internal);
  }

  public static MultilayerPointSymbol createFromInternal(CoreMultilayerPointSymbol internal) {
    return new MultilayerPointSymbol(internal);
  }
}
