// Stand-in for the mapping SDK's class LegendInfo: only what the library code here calls.
package com.esri.arcgisruntime.layers;

public class LegendInfo {
  private final Object mInternal;

  protected LegendInfo(Object internal) {
    mInternal = internal;
  }

  public static LegendInfo createFromInternal(Object internal) {
    return new LegendInfo(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
