// Stand-in for the mapping SDK's class ImageTiledLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;

/**
 * Concrete here, unlike the SDK's ImageTiledLayer, which is abstract.
 */
public class ImageTiledLayer extends Layer {
  protected ImageTiledLayer(CoreLayer internal) {
    super(internal);
  }

  public static ImageTiledLayer createFromInternal(CoreImageTiledLayer internal) {
    return new ImageTiledLayer(internal);
  }

  public static ImageTiledLayer createFromInternal(CoreServiceImageTiledLayer internal) {
    return new ImageTiledLayer(internal);
  }

  public enum NoDataTileBehavior {
    BLANK, UPSAMPLE, SHOW, UNKNOWN
  }
}
