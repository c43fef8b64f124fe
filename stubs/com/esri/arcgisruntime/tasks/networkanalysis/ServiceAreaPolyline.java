// Stand-in for the mapping SDK's class ServiceAreaPolyline: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ServiceAreaPolyline {
  private final Object mInternal;

  protected ServiceAreaPolyline(Object internal) {
    mInternal = internal;
  }

  public static ServiceAreaPolyline createFromInternal(Object internal) {
    return new ServiceAreaPolyline(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
