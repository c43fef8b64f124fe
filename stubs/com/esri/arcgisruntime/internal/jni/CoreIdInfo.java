// Stand-in for the mapping SDK's class CoreIdInfo: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreIdInfo {
  private final CoreIdInfoType mIdInfoType;

  public CoreIdInfo(CoreIdInfoType idInfoType) {
    mIdInfoType = idInfoType;
  }

  public CoreIdInfoType getIdInfoType() {
    return mIdInfoType;
  }
}
