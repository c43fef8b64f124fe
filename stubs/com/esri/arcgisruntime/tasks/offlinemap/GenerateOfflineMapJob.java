// Stand-in for the mapping SDK's class GenerateOfflineMapJob: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;

public class GenerateOfflineMapJob extends Job {
  private final CoreGenerateOfflineMapJob mInternal;

  protected GenerateOfflineMapJob(CoreGenerateOfflineMapJob internal) {
    mInternal = internal;
  }

  public static GenerateOfflineMapJob createFromInternal(CoreGenerateOfflineMapJob internal) {
    return new GenerateOfflineMapJob(internal);
  }

  public CoreGenerateOfflineMapJob getInternal() {
    return mInternal;
  }
}
