// Stand-in for the mapping SDK's class CoreGeoprocessingDouble: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingDouble extends CoreGeoprocessingParameter {
  public CoreGeoprocessingDouble() {
    super(ParameterType.GEOPROCESSINGDOUBLE);
  }
}
