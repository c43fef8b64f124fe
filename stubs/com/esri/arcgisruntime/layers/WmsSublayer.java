// Stand-in for the mapping SDK's class WmsSublayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

public class WmsSublayer {
  private final Object mInternal;

  protected WmsSublayer(Object internal) {
    mInternal = internal;
  }

  public static WmsSublayer createFromInternal(Object internal) {
    return new WmsSublayer(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
