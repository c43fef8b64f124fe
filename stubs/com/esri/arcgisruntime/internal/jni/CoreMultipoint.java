// Stand-in for the mapping SDK's class CoreMultipoint: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMultipoint extends CoreGeometry {
  public CoreMultipoint() {
    super(GeometryType.MULTI_POINT);
  }
}
