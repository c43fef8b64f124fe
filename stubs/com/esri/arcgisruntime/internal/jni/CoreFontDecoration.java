// Stand-in for the mapping SDK's enum CoreFontDecoration: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreFontDecoration {
  LINETHROUGH, NONE, UNDERLINE
}
