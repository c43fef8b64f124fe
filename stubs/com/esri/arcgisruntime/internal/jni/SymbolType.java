// Stand-in for the mapping SDK's enum SymbolType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum SymbolType {
  SIMPLE_MARKER, PICTURE_MARKER, PICTURE_FILL, SIMPLE_LINE, SIMPLE_FILL, TEXT, COMPOSITE, DISTANCE_COMPOSITE, MODEL_3D, SIMPLE_MARKER_3D, MULTILAYER_POINT, MULTILAYER_POLYGON, MULTILAYER_POLYLINE, PICTURE_3D, SIMPLE_FILL_3D
}
