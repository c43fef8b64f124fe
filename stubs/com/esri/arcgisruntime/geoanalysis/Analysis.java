// Stand-in for the mapping SDK's class Analysis: only what the library code here calls.
package com.esri.arcgisruntime.geoanalysis;

public class Analysis {
  private final Object mInternal;

  protected Analysis(Object internal) {
    mInternal = internal;
  }

  public Object getInternal() {
    return mInternal;
  }
}
