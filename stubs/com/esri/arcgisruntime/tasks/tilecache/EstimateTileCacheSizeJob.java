// Stand-in for the mapping SDK's class EstimateTileCacheSizeJob: only what the library code here calls.
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;

public class EstimateTileCacheSizeJob extends Job {
  private final CoreEstimateTileCacheSizeJob mInternal;

  protected EstimateTileCacheSizeJob(CoreEstimateTileCacheSizeJob internal) {
    mInternal = internal;
  }

  public static EstimateTileCacheSizeJob createFromInternal(CoreEstimateTileCacheSizeJob internal) {
    return new EstimateTileCacheSizeJob(internal);
  }

  public CoreEstimateTileCacheSizeJob getInternal() {
    return mInternal;
  }
}
