// Stand-in for the mapping SDK's class UtilityTraceResult: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityTraceResult {
  private final Object mInternal;

  protected UtilityTraceResult(Object internal) {
    mInternal = internal;
  }

  public static UtilityTraceResult createFromInternal(Object internal) {
    return new UtilityTraceResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum Type {
    ELEMENTS
  }
}
