// Stand-in for the mapping SDK's enum TimeUnit: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public enum TimeUnit {
  CENTURIES, DAYS, DECADES, HOURS, MILLISECONDS, MINUTES, MONTHS, SECONDS, WEEKS, YEARS, UNKNOWN
}
