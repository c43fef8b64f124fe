// Stand-in for the mapping SDK's class Route: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class Route {
  private final Object mInternal;

  protected Route(Object internal) {
    mInternal = internal;
  }

  public static Route createFromInternal(Object internal) {
    return new Route(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
