// Stand-in for the mapping SDK's class RasterSublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;

public class RasterSublayerSource extends SublayerSource {
  private final CoreRasterSublayerSource mInternal;

  protected RasterSublayerSource(CoreRasterSublayerSource internal) {
    mInternal = internal;
  }

  public static RasterSublayerSource createFromInternal(CoreRasterSublayerSource internal) {
    return new RasterSublayerSource(internal);
  }

  public CoreRasterSublayerSource getInternal() {
    return mInternal;
  }
}
