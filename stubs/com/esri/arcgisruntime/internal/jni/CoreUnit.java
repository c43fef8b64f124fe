// Stand-in for the mapping SDK's class CoreUnit: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreUnit {
  private final CoreUnitType mUnitType;

  public CoreUnit(CoreUnitType unitType) {
    mUnitType = unitType;
  }

  public CoreUnitType getUnitType() {
    return mUnitType;
  }
}
