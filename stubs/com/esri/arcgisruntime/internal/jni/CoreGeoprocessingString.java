// Stand-in for the mapping SDK's class CoreGeoprocessingString: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingString extends CoreGeoprocessingParameter {
  public CoreGeoprocessingString() {
    super(ParameterType.GEOPROCESSINGSTRING);
  }
}
