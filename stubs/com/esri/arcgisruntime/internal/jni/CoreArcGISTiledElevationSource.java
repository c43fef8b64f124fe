// Stand-in for the mapping SDK's class CoreArcGISTiledElevationSource: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISTiledElevationSource extends CoreElevationSource {
  public CoreArcGISTiledElevationSource() {
    super(CoreValueType.ARCGISTILEDELEVATIONSOURCE);
  }
}
