// Stand-in for the mapping SDK's enum CoreGeoprocessingExecutionType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeoprocessingExecutionType {
  ASYNCHRONOUSSUBMIT, SYNCHRONOUSEXECUTE
}
