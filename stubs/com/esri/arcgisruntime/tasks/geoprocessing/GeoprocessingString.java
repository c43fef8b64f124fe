// Stand-in for the mapping SDK's class GeoprocessingString: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;

public class GeoprocessingString extends GeoprocessingParameter {
  protected GeoprocessingString(CoreGeoprocessingString internal) {
    super(internal);
  }

  public static GeoprocessingString createFromInternal(CoreGeoprocessingString internal) {
    return new GeoprocessingString(internal);
  }
}
