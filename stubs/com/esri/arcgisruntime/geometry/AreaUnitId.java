// Stand-in for the mapping SDK's enum AreaUnitId: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum AreaUnitId {
  HECTARES, ACRES, SQUARE_METERS, SQUARE_FEET, SQUARE_KILOMETERS, SQUARE_MILES, SQUARE_YARDS, SQUARE_DECIMETERS, SQUARE_CENTIMETERS, SQUARE_MILLIMETERS, OTHER
}
