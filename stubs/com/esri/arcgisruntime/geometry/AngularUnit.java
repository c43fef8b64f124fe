// Stand-in for the mapping SDK's class AngularUnit: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;

public class AngularUnit extends Unit {
  private final CoreAngularUnit mInternal;

  protected AngularUnit(CoreAngularUnit internal) {
    mInternal = internal;
  }

  public static AngularUnit createFromInternal(CoreAngularUnit internal) {
    return new AngularUnit(internal);
  }

  public CoreAngularUnit getInternal() {
    return mInternal;
  }
}
