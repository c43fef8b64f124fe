// Stand-in for the mapping SDK's class GeoprocessingUnknownParameter: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;

public class GeoprocessingUnknownParameter extends GeoprocessingParameter {
  protected GeoprocessingUnknownParameter(CoreGeoprocessingUnknownParameter internal) {
    super(internal);
  }

  public static GeoprocessingUnknownParameter createFromInternal(CoreGeoprocessingUnknownParameter internal) {
    return new GeoprocessingUnknownParameter(internal);
  }
}
