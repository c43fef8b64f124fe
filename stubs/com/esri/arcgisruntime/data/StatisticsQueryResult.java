// Stand-in for the mapping SDK's class StatisticsQueryResult: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class StatisticsQueryResult {
  private final Object mInternal;

  protected StatisticsQueryResult(Object internal) {
    mInternal = internal;
  }

  public static StatisticsQueryResult createFromInternal(Object internal) {
    return new StatisticsQueryResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
