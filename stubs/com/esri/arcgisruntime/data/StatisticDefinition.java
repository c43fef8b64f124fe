// Stand-in for the mapping SDK's class StatisticDefinition: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class StatisticDefinition {
  private final Object mInternal;

  protected StatisticDefinition(Object internal) {
    mInternal = internal;
  }

  public static StatisticDefinition createFromInternal(Object internal) {
    return new StatisticDefinition(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
