// Stand-in for the mapping SDK's enum LocationStatus: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum LocationStatus {
  NOT_LOCATED, ON_CLOSEST, ON_CLOSEST_NOT_RESTRICTED, NOT_REACHED
}
