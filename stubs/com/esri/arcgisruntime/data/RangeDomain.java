// Stand-in for the mapping SDK's class RangeDomain: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;

public class RangeDomain extends Domain {
  private final CoreRangeDomain mInternal;

  protected RangeDomain(CoreRangeDomain internal) {
    mInternal = internal;
  }

  public static RangeDomain createFromInternal(CoreRangeDomain internal) {
    return new RangeDomain(internal);
  }

  public CoreRangeDomain getInternal() {
    return mInternal;
  }
}
