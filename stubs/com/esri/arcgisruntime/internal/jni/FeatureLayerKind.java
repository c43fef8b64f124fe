// Stand-in for the mapping SDK's enum FeatureLayerKind: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum FeatureLayerKind {
  LAYER, ANNOTATION_LAYER, TABLE, GROUP_LAYER, UNKNOWN
}
