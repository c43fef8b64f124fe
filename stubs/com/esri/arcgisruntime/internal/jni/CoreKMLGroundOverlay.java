// Stand-in for the mapping SDK's class CoreKMLGroundOverlay: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLGroundOverlay extends CoreKMLNode {
  public CoreKMLGroundOverlay() {
    super(CoreValueType.KMLGROUNDOVERLAY);
  }
}
