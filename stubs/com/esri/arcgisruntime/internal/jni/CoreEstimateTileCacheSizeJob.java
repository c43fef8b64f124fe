// Stand-in for the mapping SDK's class CoreEstimateTileCacheSizeJob: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreEstimateTileCacheSizeJob extends CoreJob {
  public CoreEstimateTileCacheSizeJob() {
    super(JobType.ESTIMATE_TILE_CACHE_SIZE);
  }
}
