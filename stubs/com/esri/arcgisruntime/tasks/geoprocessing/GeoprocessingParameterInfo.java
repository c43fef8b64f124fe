// Stand-in for the mapping SDK's class GeoprocessingParameterInfo: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

public class GeoprocessingParameterInfo {
  private final Object mInternal;

  protected GeoprocessingParameterInfo(Object internal) {
    mInternal = internal;
  }

  public static GeoprocessingParameterInfo createFromInternal(Object internal) {
    return new GeoprocessingParameterInfo(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum Direction {
    INPUT, OUTPUT
  }
}
