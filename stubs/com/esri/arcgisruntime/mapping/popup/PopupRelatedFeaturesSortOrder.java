// Stand-in for the mapping SDK's class PopupRelatedFeaturesSortOrder: only what the library code here calls.
package com.esri.arcgisruntime.mapping.popup;

public class PopupRelatedFeaturesSortOrder {
  private final Object mInternal;

  protected PopupRelatedFeaturesSortOrder(Object internal) {
    mInternal = internal;
  }

  public static PopupRelatedFeaturesSortOrder createFromInternal(Object internal) {
    return new PopupRelatedFeaturesSortOrder(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
