// Stand-in for the mapping SDK's class TimeExtent: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreTimeExtent;

public class TimeExtent {
  private final CoreTimeExtent mInternal;

  protected TimeExtent(CoreTimeExtent internal) {
    mInternal = internal;
  }

  public static TimeExtent createFromInternal(CoreTimeExtent internal) {
    return new TimeExtent(internal);
  }

  public CoreTimeExtent getInternal() {
    return mInternal;
  }
}
