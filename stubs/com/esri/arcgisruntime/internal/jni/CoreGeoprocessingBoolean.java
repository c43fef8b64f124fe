// Stand-in for the mapping SDK's class CoreGeoprocessingBoolean: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingBoolean extends CoreGeoprocessingParameter {
  public CoreGeoprocessingBoolean() {
    super(ParameterType.GEOPROCESSINGBOOLEAN);
  }
}
