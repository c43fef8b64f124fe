// Stand-in for the mapping SDK's class CoreVectorList: a list view whose add appends to a CoreVector.
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreVector;

public class CoreVectorList<E> {
  private final CoreVector mVector;

  public CoreVectorList(CoreVector vector) {
    mVector = vector;
  }

  public boolean add(E element) {
    mVector.add(ObjectConverter.toCoreElement(element));
    return true;
  }
}
