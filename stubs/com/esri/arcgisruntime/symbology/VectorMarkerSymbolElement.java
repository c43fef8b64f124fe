// Stand-in for the mapping SDK's class VectorMarkerSymbolElement: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public class VectorMarkerSymbolElement {
  private final Object mInternal;

  protected VectorMarkerSymbolElement(Object internal) {
    mInternal = internal;
  }

  public static VectorMarkerSymbolElement createFromInternal(Object internal) {
    return new VectorMarkerSymbolElement(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
