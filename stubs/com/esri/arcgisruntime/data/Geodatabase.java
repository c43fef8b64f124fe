// Stand-in for the mapping SDK's class Geodatabase: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class Geodatabase {
  private final Object mInternal;

  protected Geodatabase(Object internal) {
    mInternal = internal;
  }

  public static Geodatabase createFromInternal(Object internal) {
    return new Geodatabase(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
