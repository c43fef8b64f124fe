// Stand-in for the mapping SDK's class CoreSyncGeodatabaseJob: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSyncGeodatabaseJob extends CoreJob {
  public CoreSyncGeodatabaseJob() {
    super(JobType.SYNC_GEODATABASE);
  }
}
