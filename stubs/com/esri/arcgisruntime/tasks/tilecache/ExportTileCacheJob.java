// Stand-in for the mapping SDK's class ExportTileCacheJob: only what the library code here calls.
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;

public class ExportTileCacheJob extends Job {
  private final CoreExportTileCacheJob mInternal;

  protected ExportTileCacheJob(CoreExportTileCacheJob internal) {
    mInternal = internal;
  }

  public static ExportTileCacheJob createFromInternal(CoreExportTileCacheJob internal) {
    return new ExportTileCacheJob(internal);
  }

  public CoreExportTileCacheJob getInternal() {
    return mInternal;
  }
}
