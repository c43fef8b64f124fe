// Stand-in for the mapping SDK's enum KmlRefreshMode: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public enum KmlRefreshMode {
  ON_CHANGE, ON_EXPIRE, ON_INTERVAL
}
