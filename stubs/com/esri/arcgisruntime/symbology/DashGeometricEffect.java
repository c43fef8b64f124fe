// Stand-in for the mapping SDK's class DashGeometricEffect: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;

public class DashGeometricEffect extends GeometricEffect {
  protected DashGeometricEffect(CoreDashGeometricEffect internal) {
    super(internal);
  }

  public static DashGeometricEffect createFromInternal(CoreDashGeometricEffect internal) {
    return new DashGeometricEffect(internal);
  }
}
