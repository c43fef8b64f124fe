// Stand-in for the mapping SDK's class GeometryEngine: planar nearest coordinate, and projection between
// WGS 84 (4326) and Web Mercator (3857).
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeometryEngine {
  private static final double EARTH_RADIUS = 6378137;

  private GeometryEngine() {
  }

  public static NearestCoordinate nearestCoordinate(Geometry geometry, Point point) {
    CoreGeometry core = geometry.getInternal();
    double px = point.getX();
    double py = point.getY();
    double[] best = {Double.NaN, Double.NaN, Double.POSITIVE_INFINITY};
    if (core instanceof CoreEnvelope) {
      CoreEnvelope e = (CoreEnvelope) core;
      best[0] = Math.max(e.getXMin(), Math.min(e.getXMax(), px));
      best[1] = Math.max(e.getYMin(), Math.min(e.getYMax(), py));
    } else {
      for (List<CorePoint> path : paths(core)) {
        boolean closed = core instanceof CorePolygon && path.size() > 2;
        for (int i = 0; i < path.size(); i++) {
          CorePoint a = path.get(i);
          CorePoint b = i + 1 < path.size() ? path.get(i + 1) : (closed ? path.get(0) : a);
          double dx = b.getX() - a.getX();
          double dy = b.getY() - a.getY();
          double t = dx == 0 && dy == 0 ? 0 : ((px - a.getX()) * dx + (py - a.getY()) * dy) / (dx * dx + dy * dy);
          t = Math.max(0, Math.min(1, t));
          double x = a.getX() + t * dx;
          double y = a.getY() + t * dy;
          double distance = Math.hypot(px - x, py - y);
          if (distance < best[2]) {
            best = new double[] {x, y, distance};
          }
        }
      }
    }
    return new NearestCoordinate(Point.createFromInternal(new CorePoint(best[0], best[1], Double.NaN, core.getSpatialReference())));
  }

  // the point lists of a geometry: one per part, or one holding the points of a point or multipoint
  private static List<List<CorePoint>> paths(CoreGeometry core) {
    if (core instanceof CorePolyline) {
      return ((CorePolyline) core).getParts();
    } else if (core instanceof CorePolygon) {
      return ((CorePolygon) core).getParts();
    } else if (core instanceof CoreMultipoint) {
      return Collections.singletonList(((CoreMultipoint) core).getPoints());
    }
    return Collections.singletonList(Collections.singletonList((CorePoint) core));
  }

  public static Geometry project(Geometry geometry, SpatialReference spatialReference) {
    CoreGeometry core = geometry.getInternal();
    CoreSpatialReference to = spatialReference.getInternal();
    if (core instanceof CoreEnvelope) {
      CoreEnvelope e = (CoreEnvelope) core;
      CorePoint min = project(new CorePoint(e.getXMin(), e.getYMin(), Double.NaN, e.getSpatialReference()), to);
      CorePoint max = project(new CorePoint(e.getXMax(), e.getYMax(), Double.NaN, e.getSpatialReference()), to);
      return Envelope.createFromInternal(new CoreEnvelope(min.getX(), min.getY(), max.getX(), max.getY(), to));
    }
    List<List<CorePoint>> paths = new ArrayList<>();
    for (List<CorePoint> path : paths(core)) {
      List<CorePoint> projected = new ArrayList<>();
      for (CorePoint point : path) {
        projected.add(project(point, to));
      }
      paths.add(projected);
    }
    if (core instanceof CorePolyline) {
      return Polyline.createFromInternal(new CorePolyline(paths, to));
    } else if (core instanceof CorePolygon) {
      return Polygon.createFromInternal(new CorePolygon(paths, to));
    } else if (core instanceof CoreMultipoint) {
      return Multipoint.createFromInternal(new CoreMultipoint(paths.get(0), to));
    }
    return Point.createFromInternal(paths.get(0).get(0));
  }

  private static CorePoint project(CorePoint point, CoreSpatialReference to) {
    int from = point.getSpatialReference() != null ? point.getSpatialReference().getWkid() : to.getWkid();
    double x = point.getX();
    double y = point.getY();
    if (from == 4326 && to.getWkid() == 3857) {
      x = Math.toRadians(x) * EARTH_RADIUS;
      y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(y) / 2)) * EARTH_RADIUS;
    } else if (from == 3857 && to.getWkid() == 4326) {
      x = Math.toDegrees(x / EARTH_RADIUS);
      y = Math.toDegrees(2 * Math.atan(Math.exp(y / EARTH_RADIUS)) - Math.PI / 2);
    } else if (from != to.getWkid()) {
      throw new UnsupportedOperationException("Projection from " + from + " to " + to.getWkid() + " not supported");
    }
    return new CorePoint(x, y, point.getZ(), to);
  }
}
