// Stand-in for the mapping SDK's enum CoreTimeRelation: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreTimeRelation {
  OVERLAPS, AFTER_START_OVERLAPS_END, OVERLAPS_START_WITHIN_END, UNKNOWN
}
