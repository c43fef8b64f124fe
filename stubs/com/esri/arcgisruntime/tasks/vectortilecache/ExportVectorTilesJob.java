// Stand-in for the mapping SDK's class ExportVectorTilesJob: only what the library code here calls.
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;

public class ExportVectorTilesJob extends Job {
  private final CoreExportVectorTilesJob mInternal;

  protected ExportVectorTilesJob(CoreExportVectorTilesJob internal) {
    mInternal = internal;
  }

  public static ExportVectorTilesJob createFromInternal(CoreExportVectorTilesJob internal) {
    return new ExportVectorTilesJob(internal);
  }

  public CoreExportVectorTilesJob getInternal() {
    return mInternal;
  }
}
