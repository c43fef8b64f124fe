// Stand-in for the mapping SDK's class CoreGenerateOfflineMapJob: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGenerateOfflineMapJob extends CoreJob {
  public CoreGenerateOfflineMapJob() {
    super(JobType.GENERATE_OFFLINE_MAP);
  }
}
