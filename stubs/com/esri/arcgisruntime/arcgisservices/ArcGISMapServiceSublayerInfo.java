// Stand-in for the mapping SDK's class ArcGISMapServiceSublayerInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public class ArcGISMapServiceSublayerInfo {

  public enum ServiceType {
    FEATURE_LAYER, TABLE, GROUP_LAYER, RASTER_LAYER, NETWORK_ANALYSIS_LAYER, UNKNOWN
  }
}
