// Stand-in for the mapping SDK's class LinearUnit: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;

/**
 * Only kilometers, miles and feet get their own meter factor; any other unit id counts as meters,
 * unlike the SDK's LinearUnit, which knows the size of each unit.
 */
public class LinearUnit extends Unit {
  private final CoreLinearUnit mInternal;

  protected LinearUnit(CoreLinearUnit internal) {
    mInternal = internal;
  }

  public static LinearUnit createFromInternal(CoreLinearUnit internal) {
    return new LinearUnit(internal);
  }

  public CoreLinearUnit getInternal() {
    return mInternal;
  }

  private double mMetersPerUnit = 1;

  public LinearUnit(LinearUnitId unitId) {
    this(new CoreLinearUnit());
    mMetersPerUnit = unitId == LinearUnitId.KILOMETERS ? 1000 : unitId == LinearUnitId.MILES ? 1609.344
        : unitId == LinearUnitId.FEET ? 0.3048 : 1;
  }

  public double getMetersPerUnit() {
    return mMetersPerUnit;
  }
}
