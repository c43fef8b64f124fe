// Stand-in for the mapping SDK's enum RendererType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum RendererType {
  SIMPLE, CLASS_BREAKS, UNIQUE_VALUE, UNSUPPORTED, HEATMAP
}
