// Stand-in for the mapping SDK's class HeatmapRenderer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;

public class HeatmapRenderer extends Renderer {
  private final CoreHeatmapRenderer mInternal;

  protected HeatmapRenderer(CoreHeatmapRenderer internal) {
    mInternal = internal;
  }

  public static HeatmapRenderer createFromInternal(CoreHeatmapRenderer internal) {
    return new HeatmapRenderer(internal);
  }

  public CoreHeatmapRenderer getInternal() {
    return mInternal;
  }
}
