// Stand-in for the mapping SDK's class TileInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public class TileInfo {

  public enum ImageFormat {
    JPG, LERC, MIXED, PNG, PNG8, PNG24, PNG32, UNKNOWN
  }
}
