// Stand-in for the mapping SDK's class KmlNode: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

public class KmlNode {
  private final Object mInternal;

  protected KmlNode(Object internal) {
    mInternal = internal;
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum RefreshStatus {
    NONE, IN_PROGRESS, COMPLETED, FAILED
  }
}
