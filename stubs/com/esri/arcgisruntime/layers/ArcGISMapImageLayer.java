// Stand-in for the mapping SDK's class ArcGISMapImageLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;

public class ArcGISMapImageLayer extends Layer {
  protected ArcGISMapImageLayer(CoreArcGISMapImageLayer internal) {
    super(internal);
  }

  public static ArcGISMapImageLayer createFromInternal(CoreArcGISMapImageLayer internal) {
    return new ArcGISMapImageLayer(internal);
  }

  public enum ImageFormat {
    BMP, DEFAULT, GIF, JPG, JPG_PNG, PNG, PNG24, PNG32, PNG8, TIFF, UNKNOWN
  }
}
