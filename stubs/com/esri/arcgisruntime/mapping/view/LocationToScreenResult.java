// Stand-in for the mapping SDK's class LocationToScreenResult: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class LocationToScreenResult {

  public enum SceneLocationVisibility {
    VISIBLE, HIDDEN_BY_ELEVATION, HIDDEN_BY_EARTH, HIDDEN_BY_BASE_SURFACE, NOT_ON_SCREEN
  }
}
