// Stand-in for the mapping SDK's class GroupLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;

public class GroupLayer extends Layer {
  protected GroupLayer(CoreGroupLayer internal) {
    super(internal);
  }

  public static GroupLayer createFromInternal(CoreGroupLayer internal) {
    return new GroupLayer(internal);
  }
}
