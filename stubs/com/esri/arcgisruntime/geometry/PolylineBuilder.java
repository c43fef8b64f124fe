// Stand-in for the mapping SDK's class PolylineBuilder: valid once a part has 2 points.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;

public class PolylineBuilder extends MultipartBuilder {
  protected PolylineBuilder(CorePolylineBuilder internal, SpatialReference spatialReference) {
    super(internal, spatialReference);
  }

  public PolylineBuilder(SpatialReference spatialReference) {
    this(new CorePolylineBuilder(), spatialReference);
  }

  public static PolylineBuilder createFromInternal(CorePolylineBuilder internal) {
    return new PolylineBuilder(internal, null);
  }

  @Override
  public boolean isSketchValid() {
    return hasPartWith(2);
  }

  @Override
  public void replaceGeometry(Geometry geometry) {
    // A null geometry gives a NullPointerException here, unlike the SDK, which throws
    // IllegalArgumentException.
    setCoreParts(((CorePolyline) geometry.getInternal()).getParts());
  }

  @Override
  public Geometry toGeometry() {
    return Polyline.createFromInternal(new CorePolyline(getCoreParts(), getCoreSpatialReference()));
  }
}
