// Stand-in for the mapping SDK's enum CorePopupMediaType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CorePopupMediaType {
  IMAGE, BARCHART, COLUMNCHART, LINECHART, PIECHART, UNKNOWN
}
