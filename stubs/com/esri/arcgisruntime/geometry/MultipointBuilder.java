// Stand-in for the mapping SDK's class MultipointBuilder: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;

public class MultipointBuilder extends GeometryBuilder {
  private final CoreMultipointBuilder mInternal;

  protected MultipointBuilder(CoreMultipointBuilder internal) {
    mInternal = internal;
  }

  public static MultipointBuilder createFromInternal(CoreMultipointBuilder internal) {
    return new MultipointBuilder(internal);
  }

  public CoreMultipointBuilder getInternal() {
    return mInternal;
  }
}
