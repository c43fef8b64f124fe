// Stand-in for the mapping SDK's class WmsFeature: only what the library code here calls.
package com.esri.arcgisruntime.ogc.wms;

public class WmsFeature {
  private final Object mInternal;

  protected WmsFeature(Object internal) {
    mInternal = internal;
  }

  public static WmsFeature createFromInternal(Object internal) {
    return new WmsFeature(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
