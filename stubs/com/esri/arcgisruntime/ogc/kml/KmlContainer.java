// Stand-in for the mapping SDK's class KmlContainer: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public class KmlContainer {

  public enum ListItemType {
    CHECK, RADIO_FOLDER, CHECK_HIDE_CHILDREN
  }
}
