// Stand-in for the mapping SDK's class Job: only what the library code here calls.
package com.esri.arcgisruntime.concurrent;

public class Job {

  public static class Message {
    private final Object mInternal;

    protected Message(Object internal) {
      mInternal = internal;
    }

    public static Message createFromInternal(Object internal) {
      return new Message(internal);
    }

    public Object getInternal() {
      return mInternal;
    }
  }

  public enum Status {
    NOT_STARTED, STARTED, PAUSED, SUCCEEDED, FAILED
  }
}
