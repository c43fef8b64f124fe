// Stand-in for the mapping SDK's class Popup: only what the library code here calls.
package com.esri.arcgisruntime.mapping.popup;

public class Popup {
  private final Object mInternal;

  protected Popup(Object internal) {
    mInternal = internal;
  }

  public static Popup createFromInternal(Object internal) {
    return new Popup(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
