// Stand-in for the mapping SDK's class ElevationSource: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreElevationSource;

public class ElevationSource {
  private final CoreElevationSource mInternal;

  protected ElevationSource(CoreElevationSource internal) {
    mInternal = internal;
  }

  public CoreElevationSource getInternal() {
    return mInternal;
  }
}
