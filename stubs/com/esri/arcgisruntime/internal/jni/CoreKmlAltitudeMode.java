// Stand-in for the mapping SDK's enum CoreKmlAltitudeMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlAltitudeMode {
  ABSOLUTE, CLAMPTOGROUND, RELATIVETOGROUND
}
