// Stand-in for the mapping SDK's class CoreAnnotationLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreAnnotationLayer extends CoreLayer {
  public CoreAnnotationLayer() {
    super(LayerType.ANNOTATION_LAYER);
  }
}
