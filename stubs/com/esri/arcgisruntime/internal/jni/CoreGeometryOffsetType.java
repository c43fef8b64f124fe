// Stand-in for the mapping SDK's enum CoreGeometryOffsetType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryOffsetType {
  MITERED, BEVELLED, ROUNDED, SQUARED
}
