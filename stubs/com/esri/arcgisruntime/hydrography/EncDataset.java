// Stand-in for the mapping SDK's class EncDataset: only what the library code here calls.
package com.esri.arcgisruntime.hydrography;

public class EncDataset {
  private final Object mInternal;

  protected EncDataset(Object internal) {
    mInternal = internal;
  }

  public static EncDataset createFromInternal(Object internal) {
    return new EncDataset(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
