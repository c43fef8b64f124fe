// Stand-in for the mapping SDK's class PointBuilder: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePointBuilder;

public class PointBuilder extends GeometryBuilder {
  private final CorePointBuilder mInternal;

  protected PointBuilder(CorePointBuilder internal) {
    mInternal = internal;
  }

  public static PointBuilder createFromInternal(CorePointBuilder internal) {
    return new PointBuilder(internal);
  }

  public CorePointBuilder getInternal() {
    return mInternal;
  }
}
