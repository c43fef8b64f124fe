// Stand-in for the mapping SDK's class PointBarrier: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class PointBarrier {
  private final Object mInternal;

  protected PointBarrier(Object internal) {
    mInternal = internal;
  }

  public static PointBarrier createFromInternal(Object internal) {
    return new PointBarrier(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
