// Stand-in for the mapping SDK's class Attachment: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class Attachment {
  private final Object mInternal;

  protected Attachment(Object internal) {
    mInternal = internal;
  }

  public static Attachment createFromInternal(Object internal) {
    return new Attachment(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
