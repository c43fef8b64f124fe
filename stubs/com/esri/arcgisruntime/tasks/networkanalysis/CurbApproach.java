// Stand-in for the mapping SDK's enum CurbApproach: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum CurbApproach {
  EITHER_SIDE, LEFT_SIDE, RIGHT_SIDE, NO_UTURN, UNKNOWN
}
