// Stand-in for the mapping SDK's enum LinearUnitId: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum LinearUnitId {
  FEET, INCHES, KILOMETERS, METERS, MILLIMETERS, MILES, NAUTICAL_MILES, YARDS, CENTIMETERS, OTHER
}
