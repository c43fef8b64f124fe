// Stand-in for the mapping SDK's class UnsupportedRenderer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;

public class UnsupportedRenderer extends Renderer {
  private final CoreUnsupportedRenderer mInternal;

  protected UnsupportedRenderer(CoreUnsupportedRenderer internal) {
    mInternal = internal;
  }

  public static UnsupportedRenderer createFromInternal(CoreUnsupportedRenderer internal) {
    return new UnsupportedRenderer(internal);
  }

  public CoreUnsupportedRenderer getInternal() {
    return mInternal;
  }
}
