// Stand-in for the mapping SDK's class ArcGISMapImageSublayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;

public class ArcGISMapImageSublayer extends ArcGISSublayer {
  protected ArcGISMapImageSublayer(CoreArcGISMapImageSublayer internal) {
    super(internal);
  }

  public static ArcGISMapImageSublayer createFromInternal(CoreArcGISMapImageSublayer internal) {
    return new ArcGISMapImageSublayer(internal);
  }
}
