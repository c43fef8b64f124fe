// Stand-in for the mapping SDK's class GraphicsOverlay: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class GraphicsOverlay {
  private final Object mInternal;

  protected GraphicsOverlay(Object internal) {
    mInternal = internal;
  }

  public static GraphicsOverlay createFromInternal(Object internal) {
    return new GraphicsOverlay(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum RenderingMode {
    DYNAMIC, STATIC
  }
}
