// Stand-in for the mapping SDK's class CalendarUtils: milliseconds since the epoch to a Calendar.
package com.esri.arcgisruntime.internal.convert;

import java.util.Calendar;

public final class CalendarUtils {
  private CalendarUtils() {
  }

  public static Calendar fromMillis(long millis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(millis);
    return calendar;
  }
}
