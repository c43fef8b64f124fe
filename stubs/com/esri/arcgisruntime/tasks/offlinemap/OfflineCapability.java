// Stand-in for the mapping SDK's class OfflineCapability: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineCapability {
  private final Object mInternal;

  protected OfflineCapability(Object internal) {
    mInternal = internal;
  }

  public static OfflineCapability createFromInternal(Object internal) {
    return new OfflineCapability(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
