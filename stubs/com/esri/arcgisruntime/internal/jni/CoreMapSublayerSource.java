// Stand-in for the mapping SDK's class CoreMapSublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMapSublayerSource extends CoreSublayerSource {
  public CoreMapSublayerSource() {
    super(SublayerSourceType.MAP);
  }
}
