// Stand-in for the mapping SDK's enum FeatureType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum FeatureType {
  ARC_GIS_FEATURE, FEATURE
}
