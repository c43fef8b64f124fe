// Stand-in for the mapping SDK's class EditResult: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class EditResult {
  private final Object mInternal;

  protected EditResult(Object internal) {
    mInternal = internal;
  }

  public static EditResult createFromInternal(Object internal) {
    return new EditResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum EditOperation {
    ADD, DELETE, UPDATE, UNKNOWN
  }
}
