// Stand-in for the mapping SDK's enum CoreStatisticType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreStatisticType {
  AVERAGE, COUNT, MAXIMUM, MINIMUM, STANDARDDEVIATION, SUM, VARIANCE
}
