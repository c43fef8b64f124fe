// Stand-in for the mapping SDK's class LocatorAttribute: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geocode;

public class LocatorAttribute {
  private final Object mInternal;

  protected LocatorAttribute(Object internal) {
    mInternal = internal;
  }

  public static LocatorAttribute createFromInternal(Object internal) {
    return new LocatorAttribute(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
