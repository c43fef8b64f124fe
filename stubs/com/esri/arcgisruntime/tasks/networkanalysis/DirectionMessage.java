// Stand-in for the mapping SDK's class DirectionMessage: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public class DirectionMessage {
  private final Object mInternal;

  protected DirectionMessage(Object internal) {
    mInternal = internal;
  }

  public static DirectionMessage createFromInternal(Object internal) {
    return new DirectionMessage(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
