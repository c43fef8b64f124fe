// Stand-in for the mapping SDK's enum CoreLatitudeLongitudeFormat: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLatitudeLongitudeFormat {
  DECIMALDEGREES, DEGREESDECIMALMINUTES, DEGREESMINUTESSECONDS
}
