// Stand-in for the mapping SDK's enum CoreUnitSystem: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUnitSystem {
  IMPERIAL, METRIC
}
