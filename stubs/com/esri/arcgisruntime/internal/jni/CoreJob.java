// Stand-in for the mapping SDK's class CoreJob: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreJob {
  private final JobType mJobType;

  public CoreJob(JobType jobType) {
    mJobType = jobType;
  }

  public JobType getJobType() {
    return mJobType;
  }
}
