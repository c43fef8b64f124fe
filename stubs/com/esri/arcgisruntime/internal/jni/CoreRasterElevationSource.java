// Stand-in for the mapping SDK's class CoreRasterElevationSource: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreRasterElevationSource extends CoreElevationSource {
  public CoreRasterElevationSource() {
    super(CoreValueType.RASTERELEVATIONSOURCE);
  }
}
