// Stand-in for the mapping SDK's class WebTiledLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;

public class WebTiledLayer extends Layer {
  protected WebTiledLayer(CoreWebTiledLayer internal) {
    super(internal);
  }

  public static WebTiledLayer createFromInternal(CoreWebTiledLayer internal) {
    return new WebTiledLayer(internal);
  }
}
