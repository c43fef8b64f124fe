// Stand-in for the mapping SDK's class LinearUnit: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;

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
}
