// Stand-in for the mapping SDK's class CoreGeoprocessingLinearUnit: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingLinearUnit extends CoreGeoprocessingParameter {
  public CoreGeoprocessingLinearUnit() {
    super(ParameterType.GEOPROCESSINGLINEARUNIT);
  }
}
