// Stand-in for the mapping SDK's enum CoreServiceType: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreServiceType {
  FEATURE_SERVICE, IMAGE_SERVICE, MAP_SERVICE, UNKNOWN
}
