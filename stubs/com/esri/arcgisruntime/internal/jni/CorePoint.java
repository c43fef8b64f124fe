// Stand-in for the mapping SDK's class CorePoint: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePoint extends CoreGeometry {
  public CorePoint() {
    super(GeometryType.POINT);
  }
}
