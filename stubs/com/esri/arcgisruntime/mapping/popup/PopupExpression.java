// Stand-in for the mapping SDK's class PopupExpression: only what the library code here calls.
package com.esri.arcgisruntime.mapping.popup;

public class PopupExpression {
  private final Object mInternal;

  protected PopupExpression(Object internal) {
    mInternal = internal;
  }

  public static PopupExpression createFromInternal(Object internal) {
    return new PopupExpression(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum ReturnType {
    STRING, NUMBER
  }
}
