// Stand-in for the mapping SDK's enum CoreAntialiasingMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAntialiasingMode {
  BEST, FAST, FASTEST, NONE, NORMAL
}
