// Stand-in for the mapping SDK's enum CoreKMLTourStatus: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLTourStatus {
  NOTINITIALIZED, INITIALIZING, INITIALIZED, PAUSED, PLAYING, COMPLETED
}
