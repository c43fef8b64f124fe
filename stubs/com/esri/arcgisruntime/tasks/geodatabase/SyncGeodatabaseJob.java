// Stand-in for the mapping SDK's class SyncGeodatabaseJob: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;

public class SyncGeodatabaseJob extends Job {
  private final CoreSyncGeodatabaseJob mInternal;

  protected SyncGeodatabaseJob(CoreSyncGeodatabaseJob internal) {
    mInternal = internal;
  }

  public static SyncGeodatabaseJob createFromInternal(CoreSyncGeodatabaseJob internal) {
    return new SyncGeodatabaseJob(internal);
  }

  public CoreSyncGeodatabaseJob getInternal() {
    return mInternal;
  }
}
