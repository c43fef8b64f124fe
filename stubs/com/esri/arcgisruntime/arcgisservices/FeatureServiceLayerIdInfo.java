// Stand-in for the mapping SDK's class FeatureServiceLayerIdInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;

public class FeatureServiceLayerIdInfo extends IdInfo {
  protected FeatureServiceLayerIdInfo(CoreFeatureServiceLayerIdInfo internal) {
    super(internal);
  }

  public static FeatureServiceLayerIdInfo createFromInternal(CoreFeatureServiceLayerIdInfo internal) {
    return new FeatureServiceLayerIdInfo(internal);
  }
}
