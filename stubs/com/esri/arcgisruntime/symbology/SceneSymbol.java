// Stand-in for the mapping SDK's class SceneSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public class SceneSymbol {

  public enum AnchorPosition {
    BOTTOM, CENTER, TOP, ORIGIN
  }
}
