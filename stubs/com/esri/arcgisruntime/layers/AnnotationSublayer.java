// Stand-in for the mapping SDK's class AnnotationSublayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

public class AnnotationSublayer {
  private final Object mInternal;

  protected AnnotationSublayer(Object internal) {
    mInternal = internal;
  }

  public static AnnotationSublayer createFromInternal(Object internal) {
    return new AnnotationSublayer(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
