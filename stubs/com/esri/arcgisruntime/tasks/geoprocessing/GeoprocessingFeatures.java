// Stand-in for the mapping SDK's class GeoprocessingFeatures: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;

public class GeoprocessingFeatures extends GeoprocessingParameter {
  protected GeoprocessingFeatures(CoreGeoprocessingFeatures internal) {
    super(internal);
  }

  public static GeoprocessingFeatures createFromInternal(CoreGeoprocessingFeatures internal) {
    return new GeoprocessingFeatures(internal);
  }
}
