// Stand-in for the mapping SDK's enum CoreUtmConversionMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtmConversionMode {
  LATITUDEBANDINDICATORS, NORTHSOUTHINDICATORS
}
