// Stand-in for the mapping SDK's class Incident: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class Incident {
  private final Object mInternal;

  protected Incident(Object internal) {
    mInternal = internal;
  }

  public static Incident createFromInternal(Object internal) {
    return new Incident(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
