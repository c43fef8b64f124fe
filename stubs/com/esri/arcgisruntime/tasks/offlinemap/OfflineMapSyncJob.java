// Stand-in for the mapping SDK's class OfflineMapSyncJob: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;

public class OfflineMapSyncJob extends Job {
  private final CoreOfflineMapSyncJob mInternal;

  protected OfflineMapSyncJob(CoreOfflineMapSyncJob internal) {
    mInternal = internal;
  }

  public static OfflineMapSyncJob createFromInternal(CoreOfflineMapSyncJob internal) {
    return new OfflineMapSyncJob(internal);
  }

  public CoreOfflineMapSyncJob getInternal() {
    return mInternal;
  }
}
