// Stand-in for the mapping SDK's class GeoprocessingLong: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;

public class GeoprocessingLong extends GeoprocessingParameter {
  protected GeoprocessingLong(CoreGeoprocessingLong internal) {
    super(internal);
  }

  public static GeoprocessingLong createFromInternal(CoreGeoprocessingLong internal) {
    return new GeoprocessingLong(internal);
  }
}
