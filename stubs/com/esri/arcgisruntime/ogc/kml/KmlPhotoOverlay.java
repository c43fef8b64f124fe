// Stand-in for the mapping SDK's class KmlPhotoOverlay: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;

public class KmlPhotoOverlay extends KmlNode {
  protected KmlPhotoOverlay(CoreKMLPhotoOverlay internal) {
    super(internal);
  }

  public static KmlPhotoOverlay createFromInternal(CoreKMLPhotoOverlay internal) {
    return new KmlPhotoOverlay(internal);
  }
}
