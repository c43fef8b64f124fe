// Stand-in for the mapping SDK's class Renderer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public class Renderer {

  public static class SceneProperties {

    public enum ExtrusionMode {
      ABSOLUTE_HEIGHT, BASE_HEIGHT, MAXIMUM, MINIMUM, NONE
    }
  }
}
