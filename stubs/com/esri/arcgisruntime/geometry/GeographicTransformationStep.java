// Stand-in for the mapping SDK's class GeographicTransformationStep: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public class GeographicTransformationStep {
  private final Object mInternal;

  protected GeographicTransformationStep(Object internal) {
    mInternal = internal;
  }

  public static GeographicTransformationStep createFromInternal(Object internal) {
    return new GeographicTransformationStep(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
