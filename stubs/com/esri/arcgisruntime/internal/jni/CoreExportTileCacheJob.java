// Stand-in for the mapping SDK's class CoreExportTileCacheJob: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreExportTileCacheJob extends CoreJob {
  public CoreExportTileCacheJob() {
    super(JobType.EXPORT_TILE_CACHE);
  }
}
