// Stand-in for the mapping SDK's class Viewpoint: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;

public class Viewpoint {
  private final CoreViewpoint mInternal;

  protected Viewpoint(CoreViewpoint internal) {
    mInternal = internal;
  }

  public static Viewpoint createFromInternal(CoreViewpoint internal) {
    return new Viewpoint(internal);
  }

  public CoreViewpoint getInternal() {
    return mInternal;
  }

  public enum Type {
    BOUNDING_GEOMETRY, CENTER_AND_SCALE
  }

  private Geometry mTargetGeometry;
  private double mTargetScale = Double.NaN;

  /**
   * No null check, unlike the SDK; getInternal's core viewpoint never receives the geometry or
   * scale.
   */
  public Viewpoint(Point center, double scale) {
    this(new CoreViewpoint());
    mTargetGeometry = center;
    mTargetScale = scale;
  }

  public Viewpoint(Geometry targetExtent) {
    this(new CoreViewpoint());
    mTargetGeometry = targetExtent;
  }

  public Geometry getTargetGeometry() {
    return mTargetGeometry;
  }

  public double getTargetScale() {
    return mTargetScale;
  }
}
