// Stand-in for the mapping SDK's enum SublayerType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum SublayerType {
  ARCGIS_MAP_IMAGE_SUBLAYER, ARCGIS_TILED_SUBLAYER
}
