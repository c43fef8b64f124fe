// Stand-in for the mapping SDK's class TravelMode: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class TravelMode {
  private final Object mInternal;

  protected TravelMode(Object internal) {
    mInternal = internal;
  }

  public static TravelMode createFromInternal(Object internal) {
    return new TravelMode(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
