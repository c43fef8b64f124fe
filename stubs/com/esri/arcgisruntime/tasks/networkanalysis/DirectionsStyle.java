// Stand-in for the mapping SDK's enum DirectionsStyle: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum DirectionsStyle {
  DESKTOP, NAVIGATION, CAMPUS
}
