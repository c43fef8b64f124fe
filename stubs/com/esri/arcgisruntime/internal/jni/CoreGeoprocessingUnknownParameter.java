// Stand-in for the mapping SDK's class CoreGeoprocessingUnknownParameter: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingUnknownParameter extends CoreGeoprocessingParameter {
  public CoreGeoprocessingUnknownParameter() {
    super(ParameterType.GEOPROCESSINGUNKNOWNPARAMETER);
  }
}
