// Stand-in for the mapping SDK's class CoreSublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSublayerSource {
  private final SublayerSourceType mSublayerSourceType;

  public CoreSublayerSource(SublayerSourceType sublayerSourceType) {
    mSublayerSourceType = sublayerSourceType;
  }

  public SublayerSourceType getSublayerSourceType() {
    return mSublayerSourceType;
  }
}
