// Stand-in for the mapping SDK's enum UnitSystem: only what the library code here calls.
package com.esri.arcgisruntime;

public enum UnitSystem {
  IMPERIAL, METRIC
}
