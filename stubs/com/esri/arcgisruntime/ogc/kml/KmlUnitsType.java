// Stand-in for the mapping SDK's enum KmlUnitsType: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public enum KmlUnitsType {
  FRACTION, PIXELS, INSET_PIXELS
}
