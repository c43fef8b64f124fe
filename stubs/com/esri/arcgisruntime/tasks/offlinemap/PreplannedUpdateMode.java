// Stand-in for the mapping SDK's enum PreplannedUpdateMode: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

public enum PreplannedUpdateMode {
  NO_UPDATES, SYNC_WITH_FEATURE_SERVICES, DOWNLOAD_SCHEDULED_UPDATES
}
