// Stand-in for the mapping SDK's class PolygonBuilder: valid once a part has 3 points.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;

public class PolygonBuilder extends MultipartBuilder {
  protected PolygonBuilder(CorePolygonBuilder internal, SpatialReference spatialReference) {
    super(internal, spatialReference);
  }

  public PolygonBuilder(SpatialReference spatialReference) {
    this(new CorePolygonBuilder(), spatialReference);
  }

  public static PolygonBuilder createFromInternal(CorePolygonBuilder internal) {
    return new PolygonBuilder(internal, null);
  }

  @Override
  public boolean isSketchValid() {
    return hasPartWith(3);
  }

  @Override
  public void replaceGeometry(Geometry geometry) {
    // A null geometry gives a NullPointerException here, unlike the SDK, which throws
    // IllegalArgumentException.
    setCoreParts(((CorePolygon) geometry.getInternal()).getParts());
  }

  @Override
  public Geometry toGeometry() {
    return Polygon.createFromInternal(new CorePolygon(getCoreParts(), getCoreSpatialReference()));
  }
}
