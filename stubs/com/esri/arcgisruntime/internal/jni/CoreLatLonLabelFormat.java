// Stand-in for the mapping SDK's enum CoreLatLonLabelFormat: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLatLonLabelFormat {
  DECIMALDEGREES, DEGREESMINUTESSECONDS
}
