// Stand-in for the mapping SDK's class GeoprocessingJob: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;

public class GeoprocessingJob extends Job {
  private final CoreGeoprocessingJob mInternal;

  protected GeoprocessingJob(CoreGeoprocessingJob internal) {
    mInternal = internal;
  }

  public static GeoprocessingJob createFromInternal(CoreGeoprocessingJob internal) {
    return new GeoprocessingJob(internal);
  }

  public CoreGeoprocessingJob getInternal() {
    return mInternal;
  }
}
