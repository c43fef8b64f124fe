// Stand-in for the mapping SDK's class ArcGISMap: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

public class ArcGISMap {
  private final Object mInternal;

  protected ArcGISMap(Object internal) {
    mInternal = internal;
  }

  public static ArcGISMap createFromInternal(Object internal) {
    return new ArcGISMap(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  private Basemap mBasemap;
  private double mMinScale;

  public ArcGISMap(Basemap basemap) {
    this((Object) null);
    mBasemap = basemap;
  }

  public Basemap getBasemap() {
    return mBasemap;
  }

  public double getMinScale() {
    return mMinScale;
  }

  public void setMinScale(double minScale) {
    mMinScale = minScale;
  }
}
