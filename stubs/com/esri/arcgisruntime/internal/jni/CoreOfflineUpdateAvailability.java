// Stand-in for the mapping SDK's enum CoreOfflineUpdateAvailability: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreOfflineUpdateAvailability {
  AVAILABLE, NONE, INDETERMINATE
}
