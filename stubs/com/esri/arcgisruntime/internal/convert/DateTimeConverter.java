// Stand-in for the mapping SDK's class DateTimeConverter: milliseconds since the epoch to a Calendar.
package com.esri.arcgisruntime.internal.convert;

import java.util.Calendar;

public final class DateTimeConverter {
  private DateTimeConverter() {
  }

  public static Calendar toCalendar(long millis) {
    return CalendarUtils.fromMillis(millis);
  }
}
