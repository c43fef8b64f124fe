// Stand-in for the mapping SDK's enum CoreTimeUnit: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreTimeUnit {
  UNKNOWN, CENTURIES, DAYS, DECADES, HOURS, MILLISECONDS, MINUTES, MONTHS, SECONDS, WEEKS, YEARS
}
