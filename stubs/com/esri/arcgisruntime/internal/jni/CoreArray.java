// Stand-in for the mapping SDK's class CoreArray: a list of elements, read by index.
package com.esri.arcgisruntime.internal.jni;

import java.util.List;

public class CoreArray {
  final List<CoreElement> mElements;

  CoreArray(List<CoreElement> elements) {
    mElements = elements;
  }

  public CoreElement get(long index) {
    return mElements.get((int) index);
  }

  public long getSize() {
    return mElements.size();
  }

  public void dispose() {
  }
}
