// Stand-in for the mapping SDK's class MultilayerPolygonSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;

public class MultilayerPolygonSymbol extends Symbol {
  protected MultilayerPolygonSymbol(CoreMultilayerPolygonSymbol internal) {
    super(internal);
  }

  public static MultilayerPolygonSymbol createFromInternal(CoreMultilayerPolygonSymbol internal) {
    return new MultilayerPolygonSymbol(internal);
  }
}
