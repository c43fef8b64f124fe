// Stand-in for the mapping SDK's class PolylineBuilder: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;

public class PolylineBuilder extends MultipartBuilder {
  private final CorePolylineBuilder mInternal;

  protected PolylineBuilder(CorePolylineBuilder internal) {
    mInternal = internal;
  }

  public static PolylineBuilder createFromInternal(CorePolylineBuilder internal) {
    return new PolylineBuilder(internal);
  }

  public CorePolylineBuilder getInternal() {
    return mInternal;
  }
}
