// Stand-in for the mapping SDK's class CoreVector: an array of one value type that grows by add.
package com.esri.arcgisruntime.internal.jni;

import java.util.ArrayList;

public class CoreVector extends CoreArray {
  private final CoreValueType mValueType;

  public CoreVector(CoreValueType valueType) {
    super(new ArrayList<>());
    mValueType = valueType;
  }

  public CoreValueType getValueType() {
    return mValueType;
  }

  public void add(CoreElement element) {
    mElements.add(element);
  }
}
