// Stand-in for the mapping SDK's enum CoreJobStatus: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreJobStatus {
  NOT_STARTED, STARTED, PAUSED, SUCCEEDED, FAILED
}
