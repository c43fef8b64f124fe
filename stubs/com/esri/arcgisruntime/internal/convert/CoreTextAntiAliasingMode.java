// Stand-in for the mapping SDK's enum CoreTextAntiAliasingMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreTextAntiAliasingMode {
  NORMAL, NONE, FORCE
}
