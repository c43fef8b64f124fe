// Stand-in for the mapping SDK's class LabelingInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public class LabelingInfo {
  private final Object mInternal;

  protected LabelingInfo(Object internal) {
    mInternal = internal;
  }

  public static LabelingInfo createFromInternal(Object internal) {
    return new LabelingInfo(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
