// Stand-in for the mapping SDK's class WmtsLayerInfo: only what the library code here calls.
package com.esri.arcgisruntime.ogc.wmts;

public class WmtsLayerInfo {
  private final Object mInternal;

  protected WmtsLayerInfo(Object internal) {
    mInternal = internal;
  }

  public static WmtsLayerInfo createFromInternal(Object internal) {
    return new WmtsLayerInfo(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
