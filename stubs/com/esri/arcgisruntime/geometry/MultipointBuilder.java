// Stand-in for the mapping SDK's class MultipointBuilder: a list of points.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Points live in a Java list, not in the core builder, so createFromInternal yields an empty
 * builder without a spatial reference, unlike the SDK.
 */
public class MultipointBuilder extends GeometryBuilder {
  private final Points mPoints = new Points();

  protected MultipointBuilder(CoreMultipointBuilder internal, SpatialReference spatialReference) {
    super(internal, spatialReference);
  }

  public MultipointBuilder(SpatialReference spatialReference) {
    this(new CoreMultipointBuilder(), spatialReference);
  }

  public static MultipointBuilder createFromInternal(CoreMultipointBuilder internal) {
    return new MultipointBuilder(internal, null);
  }

  public Points getPoints() {
    return mPoints;
  }

  @Override
  public boolean isEmpty() {
    return mPoints.isEmpty();
  }

  @Override
  public boolean isSketchValid() {
    return !isEmpty();
  }

  @Override
  public void replaceGeometry(Geometry geometry) {
    mPoints.clear();
    for (CorePoint point : ((CoreMultipoint) geometry.getInternal()).getPoints()) {
      mPoints.add(Point.createFromInternal(point));
    }
  }

  @Override
  public Geometry toGeometry() {
    List<CorePoint> points = new ArrayList<>();
    for (Point point : mPoints) {
      points.add(point.getInternal());
    }
    return Multipoint.createFromInternal(new CoreMultipoint(points, getCoreSpatialReference()));
  }
}
