// Stand-in for the mapping SDK's class Geometry: around its CoreGeometry.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeometry;

public class Geometry {
  private final CoreGeometry mInternal;

  protected Geometry(CoreGeometry internal) {
    mInternal = internal;
  }

  public CoreGeometry getInternal() {
    return mInternal;
  }

  public SpatialReference getSpatialReference() {
    return SpatialReference.createFromInternal(mInternal.getSpatialReference());
  }
}
