// Stand-in for the mapping SDK's enum CoreGarsConversionMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGarsConversionMode {
  CENTER, LOWERLEFT
}
