// Stand-in for the mapping SDK's enum CoreNormalizationType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreNormalizationType {
  BYFIELD, BYLOG, BYPERCENTOFTOTAL, NONE
}
