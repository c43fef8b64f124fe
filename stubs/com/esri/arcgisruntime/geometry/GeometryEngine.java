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

/**
 * Projects only between WGS 84 and Web Mercator and measures geodetic length on a sphere, whereas
 * the SDK's GeometryEngine projects between any spatial references and measures on the ellipsoid.
 */
public final class GeometryEngine {
  private static final double EARTH_RADIUS = 6378137;

  private GeometryEngine() {
  }

  /**
   * The result carries only the nearest point, while the SDK returns a ProximityResult that also
   * gives the distance and the part and point index.
   */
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

  // the smallest envelope around the geometry's points
  static Envelope extent(Geometry geometry) {
    CoreGeometry core = geometry.getInternal();
    if (core instanceof CoreEnvelope) {
      return (Envelope) geometry;
    }
    double[] box = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
    for (List<CorePoint> path : paths(core)) {
      for (CorePoint p : path) {
        box = new double[] {Math.min(box[0], p.getX()), Math.min(box[1], p.getY()), Math.max(box[2], p.getX()), Math.max(box[3], p.getY())};
      }
    }
    return Envelope.createFromInternal(new CoreEnvelope(box[0], box[1], box[2], box[3], core.getSpatialReference()));
  }

  // great-circle length of the geometry's paths (WGS 84 degrees), in the given unit
  public static double lengthGeodetic(Geometry geometry, LinearUnit unit, GeodeticCurveType curveType) {
    // The curve type is ignored and every path is measured as great-circle arcs on a sphere, while
    // the SDK follows the given curve type.
    double meters = 0;
    for (List<CorePoint> path : paths(geometry.getInternal())) {
      for (int i = 1; i < path.size(); i++) {
        meters += haversine(path.get(i - 1), path.get(i));
      }
    }
    return meters / unit.getMetersPerUnit();
  }

  private static double haversine(CorePoint a, CorePoint b) {
    double dLat = Math.toRadians(b.getY() - a.getY());
    double dLon = Math.toRadians(b.getX() - a.getX());
    double h = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(a.getY())) * Math.cos(Math.toRadians(b.getY())) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
  }

  // the point at the given planar distance along the polyline, or its end when the line is shorter
  public static Point createPointAlong(Polyline polyline, double distance) {
    CorePoint last = null;
    for (List<CorePoint> path : paths(polyline.getInternal())) {
      for (int i = 1; i < path.size(); i++) {
        CorePoint a = path.get(i - 1);
        CorePoint b = path.get(i);
        double step = Math.hypot(b.getX() - a.getX(), b.getY() - a.getY());
        if (distance <= step && step > 0) {
          double t = distance / step;
          return Point.createFromInternal(new CorePoint(a.getX() + t * (b.getX() - a.getX()),
              a.getY() + t * (b.getY() - a.getY()), Double.NaN, a.getSpatialReference()));
        }
        distance -= step;
      }
      last = path.isEmpty() ? last : path.get(path.size() - 1);
    }
    return last == null ? null : Point.createFromInternal(last);
  }
}
