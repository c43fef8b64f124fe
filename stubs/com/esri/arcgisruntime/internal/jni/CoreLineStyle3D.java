// Stand-in for the mapping SDK's enum CoreLineStyle3D: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLineStyle3D {
  TUBE, STRIP
}
