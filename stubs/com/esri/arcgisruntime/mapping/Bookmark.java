// Stand-in for the mapping SDK's class Bookmark: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

public class Bookmark {
  private final Object mInternal;

  protected Bookmark(Object internal) {
    mInternal = internal;
  }

  public static Bookmark createFromInternal(Object internal) {
    return new Bookmark(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
