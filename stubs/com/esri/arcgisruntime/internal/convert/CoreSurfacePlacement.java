// Stand-in for the mapping SDK's enum CoreSurfacePlacement: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreSurfacePlacement {
  ABSOLUTE, DRAPED, RELATIVE
}
