// Stand-in for the mapping SDK's class Layer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreLayer;

public class Layer {
  private final CoreLayer mInternal;

  protected Layer(CoreLayer internal) {
    mInternal = internal;
  }

  public CoreLayer getInternal() {
    return mInternal;
  }
}
