// Stand-in for the mapping SDK's class ShapefileFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;

public class ShapefileFeatureTable extends FeatureTable {
  protected ShapefileFeatureTable(CoreShapefileFeatureTable internal) {
    super(internal);
  }

  public static ShapefileFeatureTable createFromInternal(CoreShapefileFeatureTable internal) {
    return new ShapefileFeatureTable(internal);
  }
}
