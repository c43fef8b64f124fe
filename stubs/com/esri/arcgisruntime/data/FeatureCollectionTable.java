// Stand-in for the mapping SDK's class FeatureCollectionTable: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;

public class FeatureCollectionTable extends FeatureTable implements FeatureSet {
  protected FeatureCollectionTable(CoreFeatureCollectionTable internal) {
    super(internal);
  }

  public static FeatureCollectionTable createFromInternal(CoreFeatureCollectionTable internal) {
    return new FeatureCollectionTable(internal);
  }
}
