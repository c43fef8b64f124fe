// Stand-in for the mapping SDK's class WfsLayerInfo: only what the library code here calls.
package com.esri.arcgisruntime.ogc.wfs;

public class WfsLayerInfo {
  private final Object mInternal;

  protected WfsLayerInfo(Object internal) {
    mInternal = internal;
  }

  public static WfsLayerInfo createFromInternal(Object internal) {
    return new WfsLayerInfo(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
