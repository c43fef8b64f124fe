// Stand-in for the mapping SDK's class FeatureLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;

public class FeatureLayer extends Layer {
  protected FeatureLayer(CoreFeatureLayer internal) {
    super(internal);
  }

  public static FeatureLayer createFromInternal(CoreFeatureLayer internal) {
    return new FeatureLayer(internal);
  }

  public enum RenderingMode {
    AUTOMATIC, STATIC, DYNAMIC
  }

  public enum SelectionMode {
    ADD, NEW, SUBTRACT
  }
}
