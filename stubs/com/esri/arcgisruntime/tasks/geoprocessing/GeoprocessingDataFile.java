// Stand-in for the mapping SDK's class GeoprocessingDataFile: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;

public class GeoprocessingDataFile extends GeoprocessingParameter {
  protected GeoprocessingDataFile(CoreGeoprocessingDataFile internal) {
    super(internal);
  }

  public static GeoprocessingDataFile createFromInternal(CoreGeoprocessingDataFile internal) {
    return new GeoprocessingDataFile(internal);
  }
}
