// Stand-in for the mapping SDK's class CoreNMEALocation: keeps the values of one NMEA fix.
package com.esri.arcgisruntime.internal.jni;

import java.util.List;

/**
 * Stores each value of one fix as given to the constructor, and r() returns the caller's own
 * satellite list, not a copy.
 */
public class CoreNMEALocation extends CoreLocation {
  private final double mCourse;
  private final double mSpeed;
  private final double mMagneticVariation;
  private final double mMslAltitude;
  private final boolean mValid;
  private final double mHdop;
  private final double mPdop;
  private final double mVdop;
  private final double mGeoidSeparation;
  private final int mReferenceStationId;
  private final CoreNMEAFixType mFixType;
  private final List<CoreNMEASatelliteInfo> mSatellites;
  private final CoreNMEAAccuracyType mAccuracyType;
  private final double mDgpsAge;

  public CoreNMEALocation(CoreDateTime timestamp, CorePoint position, double course, double speed,
      double magneticVariation, double mslAltitude, boolean valid, double hdop, double pdop, double vdop,
      double geoidSeparation, int referenceStationId, CoreNMEAFixType fixType, List<CoreNMEASatelliteInfo> satellites,
      CoreNMEAAccuracyType accuracyType, double dgpsAge) {
    super(timestamp, position);
    mCourse = course;
    mSpeed = speed;
    mMagneticVariation = magneticVariation;
    mMslAltitude = mslAltitude;
    mValid = valid;
    mHdop = hdop;
    mPdop = pdop;
    mVdop = vdop;
    mGeoidSeparation = geoidSeparation;
    mReferenceStationId = referenceStationId;
    mFixType = fixType;
    mSatellites = satellites;
    mAccuracyType = accuracyType;
    mDgpsAge = dgpsAge;
  }

  public double j() {
    return mDgpsAge;
  }

  public double k() {
    return mHdop;
  }

  public double l() {
    return mPdop;
  }

  public double m() {
    return mVdop;
  }

  public CoreNMEAAccuracyType n() {
    return mAccuracyType;
  }

  public CoreNMEAFixType o() {
    return mFixType;
  }

  public double p() {
    return mGeoidSeparation;
  }

  public int q() {
    return mReferenceStationId;
  }

  public List<CoreNMEASatelliteInfo> r() {
    return mSatellites;
  }
}
