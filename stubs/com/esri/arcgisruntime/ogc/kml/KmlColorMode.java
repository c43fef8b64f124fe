// Stand-in for the mapping SDK's enum KmlColorMode: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public enum KmlColorMode {
  NORMAL, RANDOM
}
