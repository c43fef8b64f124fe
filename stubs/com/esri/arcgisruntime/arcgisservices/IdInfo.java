// Stand-in for the mapping SDK's class IdInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreIdInfo;

public class IdInfo {
  private final CoreIdInfo mInternal;

  protected IdInfo(CoreIdInfo internal) {
    mInternal = internal;
  }

  public static IdInfo createFromInternal(CoreIdInfo internal) {
    return new IdInfo(internal);
  }

  public CoreIdInfo getInternal() {
    return mInternal;
  }
}
