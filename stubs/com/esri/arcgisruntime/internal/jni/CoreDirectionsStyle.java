// Stand-in for the mapping SDK's enum CoreDirectionsStyle: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreDirectionsStyle {
  DESKTOP, NAVIGATION, CAMPUS
}
