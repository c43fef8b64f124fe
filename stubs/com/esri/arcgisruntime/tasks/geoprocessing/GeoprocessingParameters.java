// Stand-in for the mapping SDK's class GeoprocessingParameters: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

public class GeoprocessingParameters {

  public enum ExecutionType {
    ASYNCHRONOUS_SUBMIT, SYNCHRONOUS_EXECUTE
  }
}
