// Stand-in for the mapping SDK's class CoreGenerateGeodatabaseJob: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGenerateGeodatabaseJob extends CoreJob {
  public CoreGenerateGeodatabaseJob() {
    super(JobType.GENERATE_GEODATABASE);
  }
}
