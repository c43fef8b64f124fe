// Stand-in for the mapping SDK's class Stop: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class Stop {
  private final Object mInternal;

  protected Stop(Object internal) {
    mInternal = internal;
  }

  public static Stop createFromInternal(Object internal) {
    return new Stop(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum Type {
    STOP, WAYPOINT, REST_BREAK
  }
}
