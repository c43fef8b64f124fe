// Stand-in for the mapping SDK's class SpatialReference: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public class SpatialReference {
  private final Object mInternal;

  protected SpatialReference(Object internal) {
    mInternal = internal;
  }

  public static SpatialReference createFromInternal(Object internal) {
    return new SpatialReference(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
