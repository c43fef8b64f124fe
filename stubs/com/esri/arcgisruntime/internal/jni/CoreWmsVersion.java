// Stand-in for the mapping SDK's enum CoreWmsVersion: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreWmsVersion {
  V1_1_0, V1_1_1, V1_3_0
}
