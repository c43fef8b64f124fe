// Stand-in for the mapping SDK's class PopupField: only what the library code here calls.
package com.esri.arcgisruntime.mapping.popup;

public class PopupField {
  private final Object mInternal;

  protected PopupField(Object internal) {
    mInternal = internal;
  }

  public static PopupField createFromInternal(Object internal) {
    return new PopupField(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum StringFieldOption {
    SINGLE_LINE, MULTI_LINE, RICH_TEXT, UNKNOWN
  }
}
