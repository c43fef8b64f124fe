// Stand-in for the mapping SDK's enum CoreLoadStatus: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLoadStatus {
  NOT_LOADED, LOADING, LOADED, FAILED_TO_LOAD
}
