// Stand-in for the mapping SDK's class CodedValue: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class CodedValue {
  private final Object mInternal;

  protected CodedValue(Object internal) {
    mInternal = internal;
  }

  public static CodedValue createFromInternal(Object internal) {
    return new CodedValue(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
