// Stand-in for the mapping SDK's class ArcGISTiledSublayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;

public class ArcGISTiledSublayer extends ArcGISSublayer {
  protected ArcGISTiledSublayer(CoreArcGISTiledSublayer internal) {
    super(internal);
  }

  public static ArcGISTiledSublayer createFromInternal(CoreArcGISTiledSublayer internal) {
    return new ArcGISTiledSublayer(internal);
  }
}
