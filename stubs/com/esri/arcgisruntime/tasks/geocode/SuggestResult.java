// Stand-in for the mapping SDK's class SuggestResult: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geocode;

public class SuggestResult {
  private final Object mInternal;

  protected SuggestResult(Object internal) {
    mInternal = internal;
  }

  public static SuggestResult createFromInternal(Object internal) {
    return new SuggestResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
