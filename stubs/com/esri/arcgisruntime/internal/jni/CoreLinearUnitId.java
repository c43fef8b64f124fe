// Stand-in for the mapping SDK's enum CoreLinearUnitId: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLinearUnitId {
  FEET, INCHES, KILOMETERS, METERS, MILLIMETERS, MILES, NAUTICALMILES, YARDS, CENTIMETERS, OTHER
}
