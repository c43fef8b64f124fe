// Stand-in for the mapping SDK's enum CoreLocationStatus: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLocationStatus {
  NOT_LOCATED, ON_CLOSEST, ON_CLOSEST_NOT_RESTRICTED, NOT_REACHED
}
