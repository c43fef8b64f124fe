// Stand-in for the mapping SDK's enum CoreTileImageFormat: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreTileImageFormat {
  JPG, LERC, MIXED, PNG, PNG8, PNG24, PNG32, UNKNOWN
}
