// Stand-in for the mapping SDK's class CoreKMLNode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLNode {
  private final CoreValueType mType;

  public CoreKMLNode(CoreValueType type) {
    mType = type;
  }

  public CoreValueType getType() {
    return mType;
  }
}
