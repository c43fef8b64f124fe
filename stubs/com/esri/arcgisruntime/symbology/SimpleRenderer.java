// Stand-in for the mapping SDK's class SimpleRenderer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;

public class SimpleRenderer extends Renderer {
  private final CoreSimpleRenderer mInternal;

  protected SimpleRenderer(CoreSimpleRenderer internal) {
    mInternal = internal;
  }

  public static SimpleRenderer createFromInternal(CoreSimpleRenderer internal) {
    return new SimpleRenderer(internal);
  }

  public CoreSimpleRenderer getInternal() {
    return mInternal;
  }
}
