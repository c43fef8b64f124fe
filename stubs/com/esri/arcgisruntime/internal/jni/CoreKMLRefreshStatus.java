// Stand-in for the mapping SDK's enum CoreKMLRefreshStatus: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLRefreshStatus {
  NONE, IN_PROGRESS, COMPLETED, FAILED
}
