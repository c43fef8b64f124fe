// Stand-in for the mapping SDK's enum CoreColorRampPreset: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreColorRampPreset {
  NONE, ELEVATION, DEMLIGHT, DEMSCREEN
}
