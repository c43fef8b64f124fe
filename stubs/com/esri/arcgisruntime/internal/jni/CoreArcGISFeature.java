// Stand-in for the mapping SDK's class CoreArcGISFeature: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISFeature extends CoreFeature {
  public CoreArcGISFeature() {
    super(FeatureType.ARC_GIS_FEATURE);
  }
}
