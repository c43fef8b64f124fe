// Stand-in for the mapping SDK's class CoreDatumTransformation: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreDatumTransformation {
  private final CoreValueType mType;

  public CoreDatumTransformation(CoreValueType type) {
    mType = type;
  }

  public CoreValueType getType() {
    return mType;
  }
}
