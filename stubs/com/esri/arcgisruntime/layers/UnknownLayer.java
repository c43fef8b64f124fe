// Stand-in for the mapping SDK's class UnknownLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;

public class UnknownLayer extends Layer {
  protected UnknownLayer(CoreUnknownLayer internal) {
    super(internal);
  }

  public static UnknownLayer createFromInternal(CoreUnknownLayer internal) {
    return new UnknownLayer(internal);
  }
}
