// Stand-in for the mapping SDK's class AnnotationLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;

public class AnnotationLayer extends Layer {
  protected AnnotationLayer(CoreAnnotationLayer internal) {
    super(internal);
  }

  public static AnnotationLayer createFromInternal(CoreAnnotationLayer internal) {
    return new AnnotationLayer(internal);
  }
}
