// Stand-in for the mapping SDK's class CoreNMEASatelliteInfo: one satellite of a GSV sentence.
package com.esri.arcgisruntime.internal.jni;

public class CoreNMEASatelliteInfo {
  private final int mId;
  private final double mAzimuth;
  private final double mElevation;
  private final boolean mInUse;

  public CoreNMEASatelliteInfo(int id, double azimuth, double elevation, boolean inUse) {
    mId = id;
    mAzimuth = azimuth;
    mElevation = elevation;
    mInUse = inUse;
  }

  public double b() {
    return mAzimuth;
  }

  public double c() {
    return mElevation;
  }

  public int d() {
    return mId;
  }

  public boolean e() {
    return mInUse;
  }
}
