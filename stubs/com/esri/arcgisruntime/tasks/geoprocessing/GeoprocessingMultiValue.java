// Stand-in for the mapping SDK's class GeoprocessingMultiValue: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;

public class GeoprocessingMultiValue extends GeoprocessingParameter {
  protected GeoprocessingMultiValue(CoreGeoprocessingMultiValue internal) {
    super(internal);
  }

  public static GeoprocessingMultiValue createFromInternal(CoreGeoprocessingMultiValue internal) {
    return new GeoprocessingMultiValue(internal);
  }
}
