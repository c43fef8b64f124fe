// Stand-in for the mapping SDK's enum CoreFontWeight: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreFontWeight {
  BOLD, NORMAL
}
