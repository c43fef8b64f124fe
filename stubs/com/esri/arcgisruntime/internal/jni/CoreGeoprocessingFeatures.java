// Stand-in for the mapping SDK's class CoreGeoprocessingFeatures: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingFeatures extends CoreGeoprocessingParameter {
  public CoreGeoprocessingFeatures() {
    super(ParameterType.GEOPROCESSINGFEATURES);
  }
}
