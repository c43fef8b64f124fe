// Stand-in for the mapping SDK's enum ServiceSourceType: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public enum ServiceSourceType {
  FEATURE_SERVICE, IMAGE_SERVICE, MAP_SERVICE, UNKNOWN
}
