// Stand-in for the mapping SDK's enum CoreGeometryDimension: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryDimension {
  AREA, CURVE, POINT, VOLUME
}
