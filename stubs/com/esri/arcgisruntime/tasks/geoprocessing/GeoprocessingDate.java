// Stand-in for the mapping SDK's class GeoprocessingDate: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;

public class GeoprocessingDate extends GeoprocessingParameter {
  protected GeoprocessingDate(CoreGeoprocessingDate internal) {
    super(internal);
  }

  public static GeoprocessingDate createFromInternal(CoreGeoprocessingDate internal) {
    return new GeoprocessingDate(internal);
  }
}
