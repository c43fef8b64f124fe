// Stand-in for the mapping SDK's class DirectionManeuver: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class DirectionManeuver {
  private final Object mInternal;

  protected DirectionManeuver(Object internal) {
    mInternal = internal;
  }

  public static DirectionManeuver createFromInternal(Object internal) {
    return new DirectionManeuver(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
