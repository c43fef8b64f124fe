// Stand-in for the mapping SDK's class CoreUnknownLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreUnknownLayer extends CoreLayer {
  public CoreUnknownLayer() {
    super(LayerType.UNKNOWN);
  }
}
