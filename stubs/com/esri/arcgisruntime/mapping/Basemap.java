// Stand-in for the mapping SDK's class Basemap: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

public class Basemap {

  public enum Type {
    OCEANS, OPEN_STREET_MAP, STREETS, TOPOGRAPHIC, IMAGERY_WITH_LABELS, NATIONAL_GEOGRAPHIC, TERRAIN_WITH_LABELS, LIGHT_GRAY_CANVAS, NAVIGATION_VECTOR, STREETS_VECTOR, TOPOGRAPHIC_VECTOR, LIGHT_GRAY_CANVAS_VECTOR, IMAGERY, IMAGERY_WITH_LABELS_VECTOR, TERRAIN_WITH_LABELS_VECTOR, DARK_GRAY_CANVAS_VECTOR, STREETS_NIGHT_VECTOR, STREETS_WITH_RELIEF_VECTOR
  }

  private final java.util.List<Layer> mBaseLayers = new java.util.ArrayList<>();

  public Basemap() {
  }

  public Basemap(Layer baseLayer) {
    mBaseLayers.add(baseLayer);
  }

  /**
   * A plain ArrayList here; the SDK returns a LayerList that reports changes.
   */
  public java.util.List<Layer> getBaseLayers() {
    return mBaseLayers;
  }
}
