// Stand-in for the mapping SDK's class ArcGISRuntimeException: only what the library code here calls.
package com.esri.arcgisruntime;

public class ArcGISRuntimeException {
  private final Object mInternal;

  protected ArcGISRuntimeException(Object internal) {
    mInternal = internal;
  }

  public static ArcGISRuntimeException createFromInternal(Object internal) {
    return new ArcGISRuntimeException(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum ErrorDomain {
    UNKNOWN, ARCGIS_RUNTIME, ARCGIS_SERVER
  }
}
