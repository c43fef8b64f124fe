// Stand-in for the mapping SDK's class LabelDefinition: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public class LabelDefinition {
  private final Object mInternal;

  protected LabelDefinition(Object internal) {
    mInternal = internal;
  }

  public static LabelDefinition createFromInternal(Object internal) {
    return new LabelDefinition(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
