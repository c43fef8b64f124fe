// Stand-in for the mapping SDK's enum CoreKMLColorMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLColorMode {
  NORMAL, RANDOM
}
