// Stand-in for the mapping SDK's class CoreRenderer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreRenderer {
  private final RendererType mRendererType;

  public CoreRenderer(RendererType rendererType) {
    mRendererType = rendererType;
  }

  public RendererType getRendererType() {
    return mRendererType;
  }
}
