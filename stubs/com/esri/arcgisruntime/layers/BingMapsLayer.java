// Stand-in for the mapping SDK's class BingMapsLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;

public class BingMapsLayer extends Layer {
  protected BingMapsLayer(CoreBingMapsLayer internal) {
    super(internal);
  }

  public static BingMapsLayer createFromInternal(CoreBingMapsLayer internal) {
    return new BingMapsLayer(internal);
  }

  public enum Style {
    AERIAL, HYBRID, ROAD
  }
}
