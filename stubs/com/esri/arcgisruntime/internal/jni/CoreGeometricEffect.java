// Stand-in for the mapping SDK's class CoreGeometricEffect: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeometricEffect {
  private final GeometricEffectType mGeometricEffectType;

  public CoreGeometricEffect(GeometricEffectType geometricEffectType) {
    mGeometricEffectType = geometricEffectType;
  }

  public GeometricEffectType getGeometricEffectType() {
    return mGeometricEffectType;
  }
}
