// Stand-in for the mapping SDK's class DirectionEvent: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class DirectionEvent {
  private final Object mInternal;

  protected DirectionEvent(Object internal) {
    mInternal = internal;
  }

  public static DirectionEvent createFromInternal(Object internal) {
    return new DirectionEvent(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
