// Stand-in for the mapping SDK's enum CoreLocalItemType: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreLocalItemType {
  MOBILE_MAP, MOBILE_MAP_PACKAGE, MOBILE_SCENE_PACKAGE, MOBILE_SCENE, UNKNOWN
}
