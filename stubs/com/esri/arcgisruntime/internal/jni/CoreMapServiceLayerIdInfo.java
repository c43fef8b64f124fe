// Stand-in for the mapping SDK's class CoreMapServiceLayerIdInfo: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMapServiceLayerIdInfo extends CoreIdInfo {
  public CoreMapServiceLayerIdInfo() {
    super(CoreIdInfoType.MAPSERVICELAYERIDINFO);
  }
}
