// Stand-in for the mapping SDK's enum CoreColorScheme: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreColorScheme {
  DAY, DUSK, NIGHT
}
