// Stand-in for the mapping SDK's class FeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;

public class FeatureTable {
  private final CoreFeatureTable mInternal;

  protected FeatureTable(CoreFeatureTable internal) {
    mInternal = internal;
  }

  public CoreFeatureTable getInternal() {
    return mInternal;
  }
}
