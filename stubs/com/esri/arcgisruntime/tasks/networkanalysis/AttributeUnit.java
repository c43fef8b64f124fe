// Stand-in for the mapping SDK's enum AttributeUnit: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum AttributeUnit {
  FEET, MILES, METERS, KILOMETERS, NAUTICAL_MILES, DECIMAL_DEGREES, MINUTES, HOURS, UNKNOWN
}
