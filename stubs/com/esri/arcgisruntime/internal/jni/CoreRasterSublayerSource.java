// Stand-in for the mapping SDK's class CoreRasterSublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreRasterSublayerSource extends CoreSublayerSource {
  public CoreRasterSublayerSource() {
    super(SublayerSourceType.RASTER);
  }
}
