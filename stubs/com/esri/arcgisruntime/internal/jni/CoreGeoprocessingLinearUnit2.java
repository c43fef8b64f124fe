// Stand-in for the mapping SDK's enum CoreGeoprocessingLinearUnit2: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeoprocessingLinearUnit2 {
  CENTIMETER, DECIMETER, KILOMETER, METER, MILLIMETER, POINT, USNAUTICALMILE, USSURVEYFOOT, USSURVEYINCH, USSURVEYMILE, USSURVEYYARD
}
