// Stand-in for the mapping SDK's enum CoreGeoprocessingParameterDirection: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeoprocessingParameterDirection {
  INPUT, OUTPUT
}
