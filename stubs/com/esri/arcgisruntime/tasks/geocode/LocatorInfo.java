// Stand-in for the mapping SDK's class LocatorInfo: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;

public class LocatorInfo {
  private final CoreLocatorInfo mInternal;

  protected LocatorInfo(CoreLocatorInfo internal) {
    mInternal = internal;
  }

  public static LocatorInfo createFromInternal(CoreLocatorInfo internal) {
    return new LocatorInfo(internal);
  }

  public CoreLocatorInfo getInternal() {
    return mInternal;
  }
}
