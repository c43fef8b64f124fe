// Stand-in for the mapping SDK's enum StatisticType: only what the library code here calls.
package com.esri.arcgisruntime.data;

public enum StatisticType {
  AVERAGE, COUNT, MAXIMUM, MINIMUM, STANDARD_DEVIATION, SUM, VARIANCE
}
