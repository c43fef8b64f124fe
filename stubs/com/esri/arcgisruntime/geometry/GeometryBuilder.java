// Stand-in for the mapping SDK's class GeometryBuilder: the state of a geometry being edited, in Java lists.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;

/**
 * Keeps the spatial reference in a Java field; the SDK reads it from the core builder.
 */
public abstract class GeometryBuilder {
  private final CoreGeometryBuilder mInternal;
  private final SpatialReference mSpatialReference;

  protected GeometryBuilder(CoreGeometryBuilder internal, SpatialReference spatialReference) {
    mInternal = internal;
    mSpatialReference = spatialReference;
  }

  public CoreGeometryBuilder getInternal() {
    return mInternal;
  }

  public SpatialReference getSpatialReference() {
    return mSpatialReference;
  }

  protected CoreSpatialReference getCoreSpatialReference() {
    return mSpatialReference != null ? mSpatialReference.getInternal() : null;
  }

  public abstract boolean isEmpty();

  public abstract boolean isSketchValid();

  public abstract void replaceGeometry(Geometry geometry);

  public abstract Geometry toGeometry();
}
