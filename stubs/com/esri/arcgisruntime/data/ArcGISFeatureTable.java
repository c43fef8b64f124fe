// Stand-in for the mapping SDK's class ArcGISFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;

public class ArcGISFeatureTable extends FeatureTable {
  protected ArcGISFeatureTable(CoreFeatureTable internal) {
    super(internal);
  }
}
