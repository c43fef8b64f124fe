// Stand-in for the mapping SDK's enum KmlAltitudeMode: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public enum KmlAltitudeMode {
  ABSOLUTE, CLAMP_TO_GROUND, RELATIVE_TO_GROUND
}
