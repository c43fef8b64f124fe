// Stand-in for the mapping SDK's class ArcGISTiledElevationSource: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;

public class ArcGISTiledElevationSource extends ElevationSource {
  protected ArcGISTiledElevationSource(CoreArcGISTiledElevationSource internal) {
    super(internal);
  }

  public static ArcGISTiledElevationSource createFromInternal(CoreArcGISTiledElevationSource internal) {
    return new ArcGISTiledElevationSource(internal);
  }
}
