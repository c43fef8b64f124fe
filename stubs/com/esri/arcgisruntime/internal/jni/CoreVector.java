// Stand-in for the mapping SDK's class CoreVector: an array that grows by add (the value type given
// is not kept).
package com.esri.arcgisruntime.internal.jni;

import java.util.ArrayList;

public class CoreVector extends CoreArray {
  public CoreVector(CoreValueType valueType) {
    super(new ArrayList<>());
  }

  public void add(CoreElement element) {
    mElements.add(element);
  }
}
