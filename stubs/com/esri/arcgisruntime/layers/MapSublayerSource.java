// Stand-in for the mapping SDK's class MapSublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;

public class MapSublayerSource extends SublayerSource {
  private final CoreMapSublayerSource mInternal;

  protected MapSublayerSource(CoreMapSublayerSource internal) {
    mInternal = internal;
  }

  public static MapSublayerSource createFromInternal(CoreMapSublayerSource internal) {
    return new MapSublayerSource(internal);
  }

  public CoreMapSublayerSource getInternal() {
    return mInternal;
  }
}
