// Stand-in for the mapping SDK's class LayerSceneProperties: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class LayerSceneProperties {

  public enum SurfacePlacement {
    ABSOLUTE, DRAPED, RELATIVE
  }
}
