// Stand-in for the mapping SDK's class GeoprocessingBoolean: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;

public class GeoprocessingBoolean extends GeoprocessingParameter {
  protected GeoprocessingBoolean(CoreGeoprocessingBoolean internal) {
    super(internal);
  }

  public static GeoprocessingBoolean createFromInternal(CoreGeoprocessingBoolean internal) {
    return new GeoprocessingBoolean(internal);
  }
}
