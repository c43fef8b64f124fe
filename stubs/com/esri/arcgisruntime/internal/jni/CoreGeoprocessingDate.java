// Stand-in for the mapping SDK's class CoreGeoprocessingDate: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingDate extends CoreGeoprocessingParameter {
  public CoreGeoprocessingDate() {
    super(ParameterType.GEOPROCESSINGDATE);
  }
}
