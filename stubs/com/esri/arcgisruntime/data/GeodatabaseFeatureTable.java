// Stand-in for the mapping SDK's class GeodatabaseFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;

public class GeodatabaseFeatureTable extends FeatureTable {
  protected GeodatabaseFeatureTable(CoreGeodatabaseFeatureTable internal) {
    super(internal);
  }

  public static GeodatabaseFeatureTable createFromInternal(CoreGeodatabaseFeatureTable internal) {
    return new GeodatabaseFeatureTable(internal);
  }
}
