// Stand-in for the mapping SDK's enum CoreAreaSymbolizationType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAreaSymbolizationType {
  PLAIN, SYMBOLIZED
}
