// Stand-in for the mapping SDK's class GenerateGeodatabaseJob: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;

public class GenerateGeodatabaseJob extends Job {
  private final CoreGenerateGeodatabaseJob mInternal;

  protected GenerateGeodatabaseJob(CoreGenerateGeodatabaseJob internal) {
    mInternal = internal;
  }

  public static GenerateGeodatabaseJob createFromInternal(CoreGenerateGeodatabaseJob internal) {
    return new GenerateGeodatabaseJob(internal);
  }

  public CoreGenerateGeodatabaseJob getInternal() {
    return mInternal;
  }
}
