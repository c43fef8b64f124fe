// Stand-in for the mapping SDK's class PolygonBuilder: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;

public class PolygonBuilder extends MultipartBuilder {
  private final CorePolygonBuilder mInternal;

  protected PolygonBuilder(CorePolygonBuilder internal) {
    mInternal = internal;
  }

  public static PolygonBuilder createFromInternal(CorePolygonBuilder internal) {
    return new PolygonBuilder(internal);
  }

  public CorePolygonBuilder getInternal() {
    return mInternal;
  }
}
