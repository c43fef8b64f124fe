// Stand-in for the mapping SDK's class CoreGeoprocessingJob: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingJob extends CoreJob {
  public CoreGeoprocessingJob() {
    super(JobType.GEOPROCESSING);
  }
}
