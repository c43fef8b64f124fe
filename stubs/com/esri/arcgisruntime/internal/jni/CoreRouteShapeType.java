// Stand-in for the mapping SDK's enum CoreRouteShapeType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreRouteShapeType {
  NONE, STRAIGHTLINE, TRUESHAPEWITHMEASURES
}
