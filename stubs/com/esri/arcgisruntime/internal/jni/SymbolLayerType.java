// Stand-in for the mapping SDK's enum SymbolLayerType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum SymbolLayerType {
  SOLID_FILL, SOLID_STROKE, HATCH_FILL, VECTOR_MARKER, PICTURE_MARKER, PICTURE_FILL, UNKNOWN
}
