// Stand-in for the mapping SDK's class DateUtils: milliseconds since the epoch to a Calendar.
package com.esri.arcgisruntime.internal.convert;

import java.util.Calendar;

public final class DateUtils {
  private DateUtils() {
  }

  public static Calendar toCalendar(long millis) {
    return CalendarUtils.fromMillis(millis);
  }
}
