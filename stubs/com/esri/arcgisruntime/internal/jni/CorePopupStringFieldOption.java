// Stand-in for the mapping SDK's enum CorePopupStringFieldOption: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CorePopupStringFieldOption {
  SINGLELINE, MULTILINE, RICHTEXT, UNKNOWN
}
