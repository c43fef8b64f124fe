// Stand-in for the mapping SDK's class CoreElevationSource: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreElevationSource {
  private final CoreValueType mType;

  public CoreElevationSource(CoreValueType type) {
    mType = type;
  }

  public CoreValueType getType() {
    return mType;
  }
}
