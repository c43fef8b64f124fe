// Stand-in for the mapping SDK's class ServiceAreaFacility: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ServiceAreaFacility {
  private final Object mInternal;

  protected ServiceAreaFacility(Object internal) {
    mInternal = internal;
  }

  public static ServiceAreaFacility createFromInternal(Object internal) {
    return new ServiceAreaFacility(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
