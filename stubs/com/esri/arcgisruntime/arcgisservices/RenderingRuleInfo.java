// Stand-in for the mapping SDK's class RenderingRuleInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public class RenderingRuleInfo {
  private final Object mInternal;

  protected RenderingRuleInfo(Object internal) {
    mInternal = internal;
  }

  public static RenderingRuleInfo createFromInternal(Object internal) {
    return new RenderingRuleInfo(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
