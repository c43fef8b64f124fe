// Stand-in for the mapping SDK's class AttributeParameterValue: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class AttributeParameterValue {
  private final Object mInternal;

  protected AttributeParameterValue(Object internal) {
    mInternal = internal;
  }

  public static AttributeParameterValue createFromInternal(Object internal) {
    return new AttributeParameterValue(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
