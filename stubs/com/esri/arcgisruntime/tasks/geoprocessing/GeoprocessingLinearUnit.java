// Stand-in for the mapping SDK's class GeoprocessingLinearUnit: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;

public class GeoprocessingLinearUnit extends GeoprocessingParameter {
  protected GeoprocessingLinearUnit(CoreGeoprocessingLinearUnit internal) {
    super(internal);
  }

  public static GeoprocessingLinearUnit createFromInternal(CoreGeoprocessingLinearUnit internal) {
    return new GeoprocessingLinearUnit(internal);
  }

  public enum Unit {
    CENTIMETER, DECIMETER, KILOMETER, METER, MILLIMETER, POINT, US_NAUTICAL_MILE, US_SURVEY_FOOT, US_SURVEY_INCH, US_SURVEY_MILE, US_SURVEY_YARD
  }
}
