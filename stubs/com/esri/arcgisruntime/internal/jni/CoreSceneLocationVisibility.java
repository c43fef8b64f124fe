// Stand-in for the mapping SDK's enum CoreSceneLocationVisibility: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSceneLocationVisibility {
  VISIBLE, HIDDEN_BY_ELEVATION, HIDDEN_BY_EARTH, HIDDEN_BY_BASE_SURFACE, NOT_ON_SCREEN
}
