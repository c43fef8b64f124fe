// Stand-in for the mapping SDK's class MobileMapPackage: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreMobileMapPackage;

public class MobileMapPackage {
  private final CoreMobileMapPackage mInternal;

  protected MobileMapPackage(CoreMobileMapPackage internal) {
    mInternal = internal;
  }

  public static MobileMapPackage createFromInternal(CoreMobileMapPackage internal) {
    return new MobileMapPackage(internal);
  }

  public CoreMobileMapPackage getInternal() {
    return mInternal;
  }
}
