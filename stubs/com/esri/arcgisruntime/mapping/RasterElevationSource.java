// Stand-in for the mapping SDK's class RasterElevationSource: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;

public class RasterElevationSource extends ElevationSource {
  protected RasterElevationSource(CoreRasterElevationSource internal) {
    super(internal);
  }

  public static RasterElevationSource createFromInternal(CoreRasterElevationSource internal) {
    return new RasterElevationSource(internal);
  }
}
