// Stand-in for the mapping SDK's enum CoreAtmosphereEffect: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAtmosphereEffect {
  NONE, HORIZONONLY, REALISTIC
}
