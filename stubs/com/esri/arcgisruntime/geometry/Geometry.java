// Stand-in for the mapping SDK's class Geometry: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeometry;

public class Geometry {
  private final CoreGeometry mInternal;

  protected Geometry(CoreGeometry internal) {
    mInternal = internal;
  }

  public CoreGeometry getInternal() {
    return mInternal;
  }
}
