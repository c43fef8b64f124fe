// Stand-in for the mapping SDK's class CorePolygonBuilder: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePolygonBuilder extends CoreGeometryBuilder {
  public CorePolygonBuilder() {
    super(BuilderType.POLYGON_BUILDER);
  }
}
