// Stand-in for the mapping SDK's enum GeometricEffectType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum GeometricEffectType {
  DASH
}
