// Stand-in for the mapping SDK's class AnalysisOverlay: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class AnalysisOverlay {
  private final Object mInternal;

  protected AnalysisOverlay(Object internal) {
    mInternal = internal;
  }

  public static AnalysisOverlay createFromInternal(Object internal) {
    return new AnalysisOverlay(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
