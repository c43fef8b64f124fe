// Stand-in for the mapping SDK's enum CoreGenerateLayerQueryOption: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGenerateLayerQueryOption {
  ALL, NONE, USEFILTER
}
