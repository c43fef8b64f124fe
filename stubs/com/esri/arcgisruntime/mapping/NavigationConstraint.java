// Stand-in for the mapping SDK's enum NavigationConstraint: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

public enum NavigationConstraint {
  NONE, STAY_ABOVE
}
