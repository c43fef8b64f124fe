// Stand-in for the mapping SDK's class KmlViewpoint: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public class KmlViewpoint {

  public enum Type {
    CAMERA, LOOK_AT
  }
}
