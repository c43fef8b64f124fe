// Stand-in for the mapping SDK's class GeoprocessingDouble: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;

public class GeoprocessingDouble extends GeoprocessingParameter {
  protected GeoprocessingDouble(CoreGeoprocessingDouble internal) {
    super(internal);
  }

  public static GeoprocessingDouble createFromInternal(CoreGeoprocessingDouble internal) {
    return new GeoprocessingDouble(internal);
  }
}
