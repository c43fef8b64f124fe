// Stand-in for the mapping SDK's enum TravelDirection: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum TravelDirection {
  FROM_FACILITY, TO_FACILITY
}
