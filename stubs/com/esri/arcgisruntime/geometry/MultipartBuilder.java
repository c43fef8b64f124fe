// Stand-in for the mapping SDK's class MultipartBuilder: a list of parts, each a list of points.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import java.util.ArrayList;
import java.util.List;

public abstract class MultipartBuilder extends GeometryBuilder {
  private final Parts mParts = new Parts();

  protected MultipartBuilder(CoreGeometryBuilder internal, SpatialReference spatialReference) {
    super(internal, spatialReference);
  }

  public Parts getParts() {
    return mParts;
  }

  public void addPart() {
    mParts.add(new Part());
  }

  // adds to the last part, starting one if there is none
  public void addPoint(Point point) {
    if (mParts.isEmpty()) {
      addPart();
    }
    mParts.get(mParts.size() - 1).addPoint(point);
  }

  @Override
  public boolean isEmpty() {
    for (Part part : mParts) {
      if (part.getPointCount() > 0) {
        return false;
      }
    }
    return true;
  }

  // true if some part has at least the given number of points
  protected boolean hasPartWith(int pointCount) {
    for (Part part : mParts) {
      if (part.getPointCount() >= pointCount) {
        return true;
      }
    }
    return false;
  }

  protected void setCoreParts(List<List<CorePoint>> coreParts) {
    mParts.clear();
    for (List<CorePoint> corePart : coreParts) {
      Part part = new Part();
      for (CorePoint point : corePart) {
        part.addPoint(Point.createFromInternal(point));
      }
      mParts.add(part);
    }
  }

  protected List<List<CorePoint>> getCoreParts() {
    List<List<CorePoint>> coreParts = new ArrayList<>();
    for (Part part : mParts) {
      List<CorePoint> corePart = new ArrayList<>();
      for (int i = 0; i < part.getPointCount(); i++) {
        corePart.add(part.getPoint(i).getInternal());
      }
      coreParts.add(corePart);
    }
    return coreParts;
  }
}
