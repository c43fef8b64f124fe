// Stand-in for the mapping SDK's class CoreNMEADataSource. The SDK parses NMEA natively; this stand-in
// parses the GGA, RMC, GSA and GSV sentences itself and hands the callback one location for every GGA
// or RMC sentence, made from the latest values of all four kinds.
package com.esri.arcgisruntime.internal.jni;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CoreNMEADataSource {
  private static final double KNOTS_TO_METERS_PER_SECOND = 1852.0 / 3600.0;
  private static final long DAY_MILLIS = 86_400_000L;
  private static final CoreSpatialReference WGS84 = new CoreSpatialReference(4326);

  private final StringBuilder mPending = new StringBuilder();
  private final Map<Integer, double[]> mSatellitesInView = new LinkedHashMap<>();
  private final Set<Integer> mSatellitesInUse = new HashSet<>();
  private en mCallback;
  private long mDayMillis = -1;
  private long mTimeMillis;
  private double mLatitude = Double.NaN;
  private double mLongitude = Double.NaN;
  private double mAltitude = Double.NaN;
  private double mGeoidSeparation = Double.NaN;
  private double mHdop = Double.NaN;
  private double mPdop = Double.NaN;
  private double mVdop = Double.NaN;
  private double mDgpsAge = Double.NaN;
  private double mCourse = Double.NaN;
  private double mSpeed = Double.NaN;
  private double mMagneticVariation = Double.NaN;
  private int mReferenceStationId;
  private boolean mValid;
  private CoreNMEAFixType mFixType = CoreNMEAFixType.INVALID;
  private CoreNMEAAccuracyType mAccuracyType = CoreNMEAAccuracyType.GGA;

  public void a(en callback) {
    mCallback = callback;
  }

  public void a(byte[] data) {
    mPending.append(new String(data, StandardCharsets.US_ASCII));
    for (int end = mPending.indexOf("\n"); end >= 0; end = mPending.indexOf("\n")) {
      String sentence = mPending.substring(0, end).trim();
      mPending.delete(0, end + 1);
      int star = sentence.lastIndexOf('*');
      if (sentence.startsWith("$") && star > 6 && checksumMatches(sentence, star)) {
        parse(sentence.substring(1, star).split(",", -1));
      }
    }
  }

  private static boolean checksumMatches(String sentence, int star) {
    int sum = 0;
    for (int i = 1; i < star; i++) {
      sum ^= sentence.charAt(i);
    }
    try {
      return sum == Integer.parseInt(sentence.substring(star + 1), 16);
    } catch (NumberFormatException e) {
      return false;
    }
  }

  private void parse(String[] f) {
    String type = f[0].substring(f[0].length() - 3);
    if (type.equals("GGA") && f.length >= 15) {
      // time, latitude, N/S, longitude, E/W, quality, satellites, HDOP, altitude, M, geoid separation, M, age, station
      mTimeMillis = timeOfDay(f[1]);
      mLatitude = coordinate(f[2], f[3], "S");
      mLongitude = coordinate(f[4], f[5], "W");
      int quality = f[6].isEmpty() ? 0 : Integer.parseInt(f[6]);
      mFixType = quality < CoreNMEAFixType.values().length ? CoreNMEAFixType.values()[quality] : CoreNMEAFixType.INVALID;
      mValid = quality > 0;
      mHdop = number(f[8]);
      mAltitude = number(f[9]);
      mGeoidSeparation = number(f[11]);
      mDgpsAge = number(f[13]);
      mReferenceStationId = f[14].isEmpty() ? 0 : Integer.parseInt(f[14]);
      deliver();
    } else if (type.equals("RMC") && f.length >= 12) {
      // time, status A/V, latitude, N/S, longitude, E/W, speed in knots, course, date ddmmyy, variation, E/W
      mTimeMillis = timeOfDay(f[1]);
      mValid = f[2].equals("A");
      mLatitude = coordinate(f[3], f[4], "S");
      mLongitude = coordinate(f[5], f[6], "W");
      mSpeed = number(f[7]) * KNOTS_TO_METERS_PER_SECOND;
      mCourse = number(f[8]);
      if (f[9].length() == 6) {
        // two-digit years from 80 on are taken as 19xx (GPS time starts in 1980)
        int year = Integer.parseInt(f[9].substring(4));
        mDayMillis = LocalDate.of(year + (year < 80 ? 2000 : 1900), Integer.parseInt(f[9].substring(2, 4)),
            Integer.parseInt(f[9].substring(0, 2))).toEpochDay() * DAY_MILLIS;
      }
      mMagneticVariation = f[11].equals("W") ? -number(f[10]) : number(f[10]);
      deliver();
    } else if (type.equals("GSA") && f.length >= 18) {
      // mode, fix, 12 satellite ids in use, PDOP, HDOP, VDOP
      mSatellitesInUse.clear();
      for (int i = 3; i < 15; i++) {
        if (!f[i].isEmpty()) {
          mSatellitesInUse.add(Integer.parseInt(f[i]));
        }
      }
      mPdop = number(f[15]);
      mHdop = number(f[16]);
      mVdop = number(f[17]);
      mAccuracyType = CoreNMEAAccuracyType.GSA;
    } else if (type.equals("GSV") && f.length >= 4) {
      // message count, message number, satellites in view, then id, elevation, azimuth, SNR per satellite
      if (f[2].equals("1")) {
        mSatellitesInView.clear();
      }
      for (int i = 4; i + 2 < f.length; i += 4) {
        if (!f[i].isEmpty()) {
          mSatellitesInView.put(Integer.parseInt(f[i]), new double[] {number(f[i + 2]), number(f[i + 1])});
        }
      }
    }
  }

  private void deliver() {
    if (mCallback == null) {
      return;
    }
    List<CoreNMEASatelliteInfo> satellites = new ArrayList<>();
    for (Map.Entry<Integer, double[]> satellite : mSatellitesInView.entrySet()) {
      satellites.add(new CoreNMEASatelliteInfo(satellite.getKey(), satellite.getValue()[0], satellite.getValue()[1],
          mSatellitesInUse.contains(satellite.getKey())));
    }
    // without an RMC date yet, the fix is taken to be of the current UTC day
    long day = mDayMillis >= 0 ? mDayMillis : System.currentTimeMillis() / DAY_MILLIS * DAY_MILLIS;
    mCallback.a(new CoreNMEALocation(CoreDateTime.fromMillis(day + mTimeMillis), new CorePoint(mLongitude, mLatitude, mAltitude, WGS84),
        mCourse, mSpeed, mMagneticVariation, mAltitude, mValid, mHdop, mPdop, mVdop, mGeoidSeparation, mReferenceStationId,
        mFixType, satellites, mAccuracyType, mDgpsAge));
  }

  private static double number(String field) {
    return field.isEmpty() ? Double.NaN : Double.parseDouble(field);
  }

  // ddmm.mmmm or dddmm.mmmm with its hemisphere letter, to signed decimal degrees
  private static double coordinate(String value, String hemisphere, String negative) {
    double v = number(value);
    double degrees = Math.floor(v / 100) + (v % 100) / 60;
    return hemisphere.equals(negative) ? -degrees : degrees;
  }

  // hhmmss.ss to milliseconds since midnight
  private static long timeOfDay(String time) {
    if (time.length() < 6) {
      return 0;
    }
    return (Integer.parseInt(time.substring(0, 2)) * 3600L + Integer.parseInt(time.substring(2, 4)) * 60L) * 1000L
        + Math.round(Double.parseDouble(time.substring(4)) * 1000);
  }
}
