// Stand-in for the mapping SDK's class KmlPlacemark: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;

public class KmlPlacemark extends KmlNode {
  protected KmlPlacemark(CoreKMLPlacemark internal) {
    super(internal);
  }

  public static KmlPlacemark createFromInternal(CoreKMLPlacemark internal) {
    return new KmlPlacemark(internal);
  }

  public enum GraphicType {
    NONE, POINT, POLYLINE, POLYGON, EXTRUDED_POINT, EXTRUDED_POLYLINE, EXTRUDED_POLYGON, MULTI_GEOMETRY, MODEL
  }
}
