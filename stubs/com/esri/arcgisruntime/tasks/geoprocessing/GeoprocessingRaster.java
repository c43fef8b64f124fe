// Stand-in for the mapping SDK's class GeoprocessingRaster: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;

public class GeoprocessingRaster extends GeoprocessingParameter {
  protected GeoprocessingRaster(CoreGeoprocessingRaster internal) {
    super(internal);
  }

  public static GeoprocessingRaster createFromInternal(CoreGeoprocessingRaster internal) {
    return new GeoprocessingRaster(internal);
  }
}
