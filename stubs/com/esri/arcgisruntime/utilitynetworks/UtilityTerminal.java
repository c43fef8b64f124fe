// Stand-in for the mapping SDK's class UtilityTerminal: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityTerminal {
  private final Object mInternal;

  protected UtilityTerminal(Object internal) {
    mInternal = internal;
  }

  public static UtilityTerminal createFromInternal(Object internal) {
    return new UtilityTerminal(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
