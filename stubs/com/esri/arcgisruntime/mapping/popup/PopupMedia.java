// Stand-in for the mapping SDK's class PopupMedia: only what the library code here calls.
package com.esri.arcgisruntime.mapping.popup;

public class PopupMedia {
  private final Object mInternal;

  protected PopupMedia(Object internal) {
    mInternal = internal;
  }

  public static PopupMedia createFromInternal(Object internal) {
    return new PopupMedia(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum Type {
    IMAGE, BAR_CHART, COLUMN_CHART, LINE_CHART, PIE_CHART, UNKNOWN
  }
}
