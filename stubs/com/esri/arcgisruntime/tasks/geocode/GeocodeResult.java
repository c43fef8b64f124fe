// Stand-in for the mapping SDK's class GeocodeResult: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geocode;

public class GeocodeResult {
  private final Object mInternal;

  protected GeocodeResult(Object internal) {
    mInternal = internal;
  }

  public static GeocodeResult createFromInternal(Object internal) {
    return new GeocodeResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
