// Stand-in for the mapping SDK's class SpatialReference: around a CoreSpatialReference, equal by well-known id.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;

public class SpatialReference {
  private final CoreSpatialReference mInternal;

  protected SpatialReference(CoreSpatialReference internal) {
    mInternal = internal;
  }

  public static SpatialReference create(int wkid) {
    return new SpatialReference(new CoreSpatialReference(wkid));
  }

  public static SpatialReference createFromInternal(CoreSpatialReference internal) {
    return internal != null ? new SpatialReference(internal) : null;
  }

  public CoreSpatialReference getInternal() {
    return mInternal;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SpatialReference && mInternal.equals(((SpatialReference) other).mInternal);
  }

  @Override
  public int hashCode() {
    return mInternal.hashCode();
  }
}
