// Stand-in for the mapping SDK's enum OfflineUpdateAvailability: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

public enum OfflineUpdateAvailability {
  AVAILABLE, NONE, INDETERMINATE
}
