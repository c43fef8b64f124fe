// Stand-in for the mapping SDK's class CoreDateTime: an instant in milliseconds since the epoch.
package com.esri.arcgisruntime.internal.jni;

public class CoreDateTime {
  private final long mMillis;

  private CoreDateTime(long millis) {
    mMillis = millis;
  }

  public static CoreDateTime fromMillis(long millis) {
    return new CoreDateTime(millis);
  }

  public long getMillis() {
    return mMillis;
  }

  public long toMillis() {
    return mMillis;
  }
}
