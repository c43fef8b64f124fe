// Stand-in for the mapping SDK's class AreaUnit: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;

public class AreaUnit extends Unit {
  private final CoreAreaUnit mInternal;

  protected AreaUnit(CoreAreaUnit internal) {
    mInternal = internal;
  }

  public static AreaUnit createFromInternal(CoreAreaUnit internal) {
    return new AreaUnit(internal);
  }

  public CoreAreaUnit getInternal() {
    return mInternal;
  }
}
