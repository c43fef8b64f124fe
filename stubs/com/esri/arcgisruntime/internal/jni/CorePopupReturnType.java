// Stand-in for the mapping SDK's enum CorePopupReturnType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CorePopupReturnType {
  STRING, NUMBER
}
