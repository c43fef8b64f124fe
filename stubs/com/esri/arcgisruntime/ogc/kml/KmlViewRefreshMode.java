// Stand-in for the mapping SDK's enum KmlViewRefreshMode: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public enum KmlViewRefreshMode {
  NEVER, ON_STOP, ON_REQUEST, ON_REGION
}
