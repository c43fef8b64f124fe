// Stand-in for the mapping SDK's class CoreHeatmapRenderer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreHeatmapRenderer extends CoreRenderer {
  public CoreHeatmapRenderer() {
    super(RendererType.HEATMAP);
  }
}
