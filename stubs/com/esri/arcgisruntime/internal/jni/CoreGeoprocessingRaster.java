// Stand-in for the mapping SDK's class CoreGeoprocessingRaster: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingRaster extends CoreGeoprocessingParameter {
  public CoreGeoprocessingRaster() {
    super(ParameterType.GEOPROCESSINGRASTER);
  }
}
