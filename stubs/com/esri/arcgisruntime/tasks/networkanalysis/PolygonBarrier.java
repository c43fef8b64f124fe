// Stand-in for the mapping SDK's class PolygonBarrier: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class PolygonBarrier {
  private final Object mInternal;

  protected PolygonBarrier(Object internal) {
    mInternal = internal;
  }

  public static PolygonBarrier createFromInternal(Object internal) {
    return new PolygonBarrier(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
