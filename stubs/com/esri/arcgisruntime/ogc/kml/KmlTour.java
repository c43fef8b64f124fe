// Stand-in for the mapping SDK's class KmlTour: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLTour;

public class KmlTour extends KmlNode {
  protected KmlTour(CoreKMLTour internal) {
    super(internal);
  }

  public static KmlTour createFromInternal(CoreKMLTour internal) {
    return new KmlTour(internal);
  }
}
