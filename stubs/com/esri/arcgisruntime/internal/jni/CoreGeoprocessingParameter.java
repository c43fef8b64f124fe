// Stand-in for the mapping SDK's class CoreGeoprocessingParameter: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingParameter {
  private final ParameterType mParameterType;

  public CoreGeoprocessingParameter(ParameterType parameterType) {
    mParameterType = parameterType;
  }

  public ParameterType getParameterType() {
    return mParameterType;
  }
}
