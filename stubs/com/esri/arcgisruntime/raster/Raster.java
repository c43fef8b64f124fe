// Stand-in for the mapping SDK's class Raster: only what the library code here calls.
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreRaster;

public class Raster {
  private final CoreRaster mInternal;

  protected Raster(CoreRaster internal) {
    mInternal = internal;
  }

  public static Raster createFromInternal(CoreRaster internal) {
    return new Raster(internal);
  }

  public CoreRaster getInternal() {
    return mInternal;
  }
}
