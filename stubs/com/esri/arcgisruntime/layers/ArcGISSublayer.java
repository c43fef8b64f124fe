// Stand-in for the mapping SDK's class ArcGISSublayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;

public class ArcGISSublayer {
  private final CoreArcGISSublayer mInternal;

  protected ArcGISSublayer(CoreArcGISSublayer internal) {
    mInternal = internal;
  }

  public CoreArcGISSublayer getInternal() {
    return mInternal;
  }
}
