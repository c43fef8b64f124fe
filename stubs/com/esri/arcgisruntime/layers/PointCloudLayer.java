// Stand-in for the mapping SDK's class PointCloudLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;

public class PointCloudLayer extends Layer {
  protected PointCloudLayer(CorePointCloudLayer internal) {
    super(internal);
  }

  public static PointCloudLayer createFromInternal(CorePointCloudLayer internal) {
    return new PointCloudLayer(internal);
  }
}
