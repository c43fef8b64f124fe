// Stand-in for the mapping SDK's class PolylineBarrier: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class PolylineBarrier {
  private final Object mInternal;

  protected PolylineBarrier(Object internal) {
    mInternal = internal;
  }

  public static PolylineBarrier createFromInternal(Object internal) {
    return new PolylineBarrier(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
