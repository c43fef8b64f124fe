// Stand-in for the mapping SDK's enum CoreLightingMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLightingMode {
  NOLIGHT, LIGHT, LIGHTANDSHADOWS
}
