// Stand-in for the mapping SDK's class CoreDashGeometricEffect: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreDashGeometricEffect extends CoreGeometricEffect {
  public CoreDashGeometricEffect() {
    super(GeometricEffectType.DASH);
  }
}
