// Stand-in for the mapping SDK's class KmlGeometry: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public class KmlGeometry {
  private final Object mInternal;

  protected KmlGeometry(Object internal) {
    mInternal = internal;
  }

  public static KmlGeometry createFromInternal(Object internal) {
    return new KmlGeometry(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum Type {
    POINT, POLYLINE, POLYGON, MODEL
  }
}
