// Stand-in for the result of the mapping SDK's GeometryEngine.nearestCoordinate (callers never name its type).
package com.esri.arcgisruntime.geometry;

public class NearestCoordinate {
  private final Point mCoordinate;

  public NearestCoordinate(Point coordinate) {
    mCoordinate = coordinate;
  }

  public Point getCoordinate() {
    return mCoordinate;
  }
}
