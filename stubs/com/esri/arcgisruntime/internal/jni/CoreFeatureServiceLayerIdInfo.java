// Stand-in for the mapping SDK's class CoreFeatureServiceLayerIdInfo: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreFeatureServiceLayerIdInfo extends CoreIdInfo {
  public CoreFeatureServiceLayerIdInfo() {
    super(CoreIdInfoType.FEATURESERVICELAYERIDINFO);
  }
}
