// Stand-in for the mapping SDK's class GeographicTransformation: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;

public class GeographicTransformation extends DatumTransformation {
  protected GeographicTransformation(CoreGeographicTransformation internal) {
    super(internal);
  }

  public static GeographicTransformation createFromInternal(CoreGeographicTransformation internal) {
    return new GeographicTransformation(internal);
  }
}
