// Stand-in for the mapping SDK's class PointCollection: a list of points in one spatial reference.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePoint;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class PointCollection extends AbstractList<Point> {
  private final List<CorePoint> mPoints = new ArrayList<>();
  private final SpatialReference mSpatialReference;

  public PointCollection(SpatialReference spatialReference) {
    mSpatialReference = spatialReference;
  }

  public SpatialReference getSpatialReference() {
    return mSpatialReference;
  }

  @Override
  public Point get(int index) {
    return Point.createFromInternal(mPoints.get(index));
  }

  @Override
  public int size() {
    return mPoints.size();
  }

  // a point without a spatial reference takes the collection's
  @Override
  public void add(int index, Point point) {
    CorePoint p = point.getInternal();
    mPoints.add(index, p.getSpatialReference() != null || mSpatialReference == null ? p
        : new CorePoint(p.getX(), p.getY(), p.getZ(), mSpatialReference.getInternal()));
  }

  @Override
  public Point remove(int index) {
    return Point.createFromInternal(mPoints.remove(index));
  }

  List<CorePoint> corePoints() {
    return mPoints;
  }
}
