// Stand-in for the mapping SDK's enum CoreKMLUnitsType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLUnitsType {
  FRACTION, PIXELS, INSETPIXELS
}
