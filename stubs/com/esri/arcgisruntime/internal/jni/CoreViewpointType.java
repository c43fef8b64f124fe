// Stand-in for the mapping SDK's enum CoreViewpointType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreViewpointType {
  BOUNDINGGEOMETRY, CENTERANDSCALE
}
