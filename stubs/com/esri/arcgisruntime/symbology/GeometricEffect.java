// Stand-in for the mapping SDK's class GeometricEffect: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;

public class GeometricEffect {
  private final CoreGeometricEffect mInternal;

  protected GeometricEffect(CoreGeometricEffect internal) {
    mInternal = internal;
  }

  public CoreGeometricEffect getInternal() {
    return mInternal;
  }
}
