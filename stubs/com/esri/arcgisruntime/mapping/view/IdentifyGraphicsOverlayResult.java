// Stand-in for the mapping SDK's class IdentifyGraphicsOverlayResult: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class IdentifyGraphicsOverlayResult {
  private final Object mInternal;

  protected IdentifyGraphicsOverlayResult(Object internal) {
    mInternal = internal;
  }

  public static IdentifyGraphicsOverlayResult createFromInternal(Object internal) {
    return new IdentifyGraphicsOverlayResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
