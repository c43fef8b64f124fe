// Stand-in for the mapping SDK's class CoreArcGISSublayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISSublayer {
  private final SublayerType mSublayerType;

  public CoreArcGISSublayer(SublayerType sublayerType) {
    mSublayerType = sublayerType;
  }

  public SublayerType getSublayerType() {
    return mSublayerType;
  }
}
