// Stand-in for the mapping SDK's class GeoprocessingParameter: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;

public class GeoprocessingParameter {
  private final CoreGeoprocessingParameter mInternal;

  protected GeoprocessingParameter(CoreGeoprocessingParameter internal) {
    mInternal = internal;
  }

  public CoreGeoprocessingParameter getInternal() {
    return mInternal;
  }

  public enum Type {
    GEOPROCESSING_BOOLEAN, GEOPROCESSING_DATA_FILE, GEOPROCESSING_DATE, GEOPROCESSING_DOUBLE, GEOPROCESSING_LINEAR_UNIT, GEOPROCESSING_LONG, GEOPROCESSING_MULTI_VALUE, GEOPROCESSING_RASTER, GEOPROCESSING_STRING, GEOPROCESSING_FEATURES, GEOPROCESSING_UNKNOWN_PARAMETER
  }
}
