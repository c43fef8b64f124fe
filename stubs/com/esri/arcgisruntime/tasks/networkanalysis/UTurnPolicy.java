// Stand-in for the mapping SDK's enum UTurnPolicy: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum UTurnPolicy {
  NOT_ALLOWED, ALLOWED_AT_DEAD_ENDS, ALLOWED_AT_INTERSECTIONS, ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS
}
