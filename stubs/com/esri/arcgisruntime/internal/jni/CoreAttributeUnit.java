// Stand-in for the mapping SDK's enum CoreAttributeUnit: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAttributeUnit {
  FEET, MILES, METERS, KILOMETERS, NAUTICAL_MILES, DECIMAL_DEGREES, MINUTES, HOURS, UNKNOWN
}
