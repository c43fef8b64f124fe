// Stand-in for the mapping SDK's enum PreplannedScheduledUpdatesOption: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

public enum PreplannedScheduledUpdatesOption {
  NO_UPDATES, DOWNLOAD_ALL_UPDATES
}
