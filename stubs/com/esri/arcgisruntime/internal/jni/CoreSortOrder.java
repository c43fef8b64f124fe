// Stand-in for the mapping SDK's enum CoreSortOrder: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSortOrder {
  ASCENDING, DESCENDING
}
