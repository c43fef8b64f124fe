// Stand-in for the mapping SDK's class StatisticRecord: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class StatisticRecord {
  private final Object mInternal;

  protected StatisticRecord(Object internal) {
    mInternal = internal;
  }

  public static StatisticRecord createFromInternal(Object internal) {
    return new StatisticRecord(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
