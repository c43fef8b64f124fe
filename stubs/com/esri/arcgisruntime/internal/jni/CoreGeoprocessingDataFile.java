// Stand-in for the mapping SDK's class CoreGeoprocessingDataFile: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingDataFile extends CoreGeoprocessingParameter {
  public CoreGeoprocessingDataFile() {
    super(ParameterType.GEOPROCESSINGDATAFILE);
  }
}
