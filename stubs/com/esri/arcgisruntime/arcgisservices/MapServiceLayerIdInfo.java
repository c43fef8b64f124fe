// Stand-in for the mapping SDK's class MapServiceLayerIdInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;

public class MapServiceLayerIdInfo extends IdInfo {
  protected MapServiceLayerIdInfo(CoreMapServiceLayerIdInfo internal) {
    super(internal);
  }

  public static MapServiceLayerIdInfo createFromInternal(CoreMapServiceLayerIdInfo internal) {
    return new MapServiceLayerIdInfo(internal);
  }
}
