// Stand-in for the mapping SDK's enum CoreSelectionMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSelectionMode {
  ADD, NEW, SUBTRACT
}
