// Stand-in for the mapping SDK's class CoreGeoprocessingLong: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingLong extends CoreGeoprocessingParameter {
  public CoreGeoprocessingLong() {
    super(ParameterType.GEOPROCESSINGLONG);
  }
}
