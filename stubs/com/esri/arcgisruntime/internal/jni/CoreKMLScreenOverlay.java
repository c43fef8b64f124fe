// Stand-in for the mapping SDK's class CoreKMLScreenOverlay: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLScreenOverlay extends CoreKMLNode {
  public CoreKMLScreenOverlay() {
    super(CoreValueType.KMLSCREENOVERLAY);
  }
}
