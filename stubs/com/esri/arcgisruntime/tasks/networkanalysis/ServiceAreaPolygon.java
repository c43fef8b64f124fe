// Stand-in for the mapping SDK's class ServiceAreaPolygon: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ServiceAreaPolygon {
  private final Object mInternal;

  protected ServiceAreaPolygon(Object internal) {
    mInternal = internal;
  }

  public static ServiceAreaPolygon createFromInternal(Object internal) {
    return new ServiceAreaPolygon(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
