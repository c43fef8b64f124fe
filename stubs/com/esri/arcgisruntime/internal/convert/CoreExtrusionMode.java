// Stand-in for the mapping SDK's enum CoreExtrusionMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreExtrusionMode {
  ABSOLUTEHEIGHT, BASEHEIGHT, MAXIMUM, MINIMUM, NONE
}
