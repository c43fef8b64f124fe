// Stand-in for the mapping SDK's class KmlGroundOverlay: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;

public class KmlGroundOverlay extends KmlNode {
  protected KmlGroundOverlay(CoreKMLGroundOverlay internal) {
    super(internal);
  }

  public static KmlGroundOverlay createFromInternal(CoreKMLGroundOverlay internal) {
    return new KmlGroundOverlay(internal);
  }
}
