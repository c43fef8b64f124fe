// Stand-in for the mapping SDK's class LocationDataSource: only its Location, around a CoreLocation.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.convert.CalendarUtils;
import com.esri.arcgisruntime.internal.jni.CoreLocation;
import java.util.Calendar;

/**
 * Concrete here, with no start, stop or location events, unlike the SDK's abstract class.
 */
public class LocationDataSource {

  public static class Location {
    private final CoreLocation mInternal;

    public Location(CoreLocation internal) {
      mInternal = internal;
    }

    public CoreLocation getInternal() {
      return mInternal;
    }

    public Point getPosition() {
      return Point.createFromInternal(mInternal.getPosition());
    }

    public Calendar getTimeStamp() {
      return CalendarUtils.fromMillis(mInternal.getTimestamp().getMillis());
    }
  }
}
