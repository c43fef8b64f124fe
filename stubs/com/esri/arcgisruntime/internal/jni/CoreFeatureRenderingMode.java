// Stand-in for the mapping SDK's enum CoreFeatureRenderingMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreFeatureRenderingMode {
  AUTOMATIC, STATIC, DYNAMIC
}
