// Stand-in for the mapping SDK's enum CoreGraphicsRenderingMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGraphicsRenderingMode {
  DYNAMIC, STATIC
}
