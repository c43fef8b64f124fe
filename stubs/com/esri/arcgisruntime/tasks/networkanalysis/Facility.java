// Stand-in for the mapping SDK's class Facility: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class Facility {
  private final Object mInternal;

  protected Facility(Object internal) {
    mInternal = internal;
  }

  public static Facility createFromInternal(Object internal) {
    return new Facility(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
