// Stand-in for the mapping SDK's class WmsLayerInfo: only what the library code here calls.
package com.esri.arcgisruntime.ogc.wms;

public class WmsLayerInfo {
  private final Object mInternal;

  protected WmsLayerInfo(Object internal) {
    mInternal = internal;
  }

  public static WmsLayerInfo createFromInternal(Object internal) {
    return new WmsLayerInfo(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
