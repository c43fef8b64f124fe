// Stand-in for the mapping SDK's enum CoreFontStyle: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreFontStyle {
  ITALIC, NORMAL, OBLIQUE
}
