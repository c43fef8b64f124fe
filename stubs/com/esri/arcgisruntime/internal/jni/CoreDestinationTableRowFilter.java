// Stand-in for the mapping SDK's enum CoreDestinationTableRowFilter: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreDestinationTableRowFilter {
  ALL, RELATEDONLY
}
