// Stand-in for the mapping SDK's class CoreOfflineMapSyncJob: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreOfflineMapSyncJob extends CoreJob {
  public CoreOfflineMapSyncJob() {
    super(JobType.OFFLINE_MAP_SYNC);
  }
}
