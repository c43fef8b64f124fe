// Stand-in for the mapping SDK's class ArcGISFeatureLayerInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public class ArcGISFeatureLayerInfo {

  public enum ServiceType {
    LAYER, ANNOTATION_LAYER, TABLE, GROUP_LAYER, UNKNOWN
  }
}
