// Stand-in for the mapping SDK's class KmlScreenOverlay: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;

public class KmlScreenOverlay extends KmlNode {
  protected KmlScreenOverlay(CoreKMLScreenOverlay internal) {
    super(internal);
  }

  public static KmlScreenOverlay createFromInternal(CoreKMLScreenOverlay internal) {
    return new KmlScreenOverlay(internal);
  }
}
