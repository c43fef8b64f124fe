// Stand-in for the mapping SDK's enum CoreKmlViewpointType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlViewpointType {
  CAMERA, LOOK_AT
}
