// Stand-in for the mapping SDK's class CorePolylineBuilder: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePolylineBuilder extends CoreGeometryBuilder {
  public CorePolylineBuilder() {
    super(BuilderType.POLYLINE_BUILDER);
  }
}
