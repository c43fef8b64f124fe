// Stand-in for the mapping SDK's enum StartTimeUsage: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum StartTimeUsage {
  DEPARTURE_TIME, ARRIVAL_TIME
}
