// Stand-in for the mapping SDK's enum UnitType: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum UnitType {
  LINEAR_UNIT, ANGULAR_UNIT, AREA_UNIT
}
