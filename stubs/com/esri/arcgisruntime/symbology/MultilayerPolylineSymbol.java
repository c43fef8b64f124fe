// Stand-in for the mapping SDK's class MultilayerPolylineSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;

public class MultilayerPolylineSymbol extends Symbol {
  protected MultilayerPolylineSymbol(CoreMultilayerPolylineSymbol internal) {
    super(internal);
  }

  public static MultilayerPolylineSymbol createFromInternal(CoreMultilayerPolylineSymbol internal) {
    return new MultilayerPolylineSymbol(internal);
  }
}
