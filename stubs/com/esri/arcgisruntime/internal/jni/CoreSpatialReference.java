// Stand-in for the mapping SDK's class CoreSpatialReference: a spatial reference by its well-known id.
package com.esri.arcgisruntime.internal.jni;

public class CoreSpatialReference {
  private final int mWkid;

  public CoreSpatialReference(int wkid) {
    mWkid = wkid;
  }

  public int getWkid() {
    return mWkid;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CoreSpatialReference && ((CoreSpatialReference) other).mWkid == mWkid;
  }

  @Override
  public int hashCode() {
    return mWkid;
  }
}
