// Stand-in for the mapping SDK's class CoreKMLPhotoOverlay: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLPhotoOverlay extends CoreKMLNode {
  public CoreKMLPhotoOverlay() {
    super(CoreValueType.KMLPHOTOOVERLAY);
  }
}
