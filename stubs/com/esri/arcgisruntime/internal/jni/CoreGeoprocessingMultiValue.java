// Stand-in for the mapping SDK's class CoreGeoprocessingMultiValue: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingMultiValue extends CoreGeoprocessingParameter {
  public CoreGeoprocessingMultiValue() {
    super(ParameterType.GEOPROCESSINGMULTIVALUE);
  }
}
