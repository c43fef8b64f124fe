// Stand-in for the mapping SDK's enum KmlTourStatus: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public enum KmlTourStatus {
  NOT_INITIALIZED, INITIALIZING, INITIALIZED, PAUSED, PLAYING, COMPLETED
}
