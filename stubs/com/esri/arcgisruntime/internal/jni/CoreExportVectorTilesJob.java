// Stand-in for the mapping SDK's class CoreExportVectorTilesJob: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreExportVectorTilesJob extends CoreJob {
  public CoreExportVectorTilesJob() {
    super(JobType.EXPORT_VECTOR_TILES);
  }
}
