// Stand-in for the mapping SDK's enum CoreUnitType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUnitType {
  LINEAR, ANGULAR, AREA
}
