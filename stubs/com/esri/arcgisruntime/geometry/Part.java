// Stand-in for the mapping SDK's class Part: the points of one part of a polyline or polygon.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public class Part {
  private final List<Point> mPoints = new ArrayList<>();

  public void addPoint(Point point) {
    mPoints.add(point);
  }

  public void addPoint(int index, Point point) {
    mPoints.add(index, point);
  }

  public Point getPoint(int index) {
    return mPoints.get(index);
  }

  public int getPointCount() {
    return mPoints.size();
  }

  public void removePoint(int index) {
    mPoints.remove(index);
  }
}
