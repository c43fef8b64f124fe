// Stand-in for the mapping SDK's class CoreLocation: a timestamped position.
package com.esri.arcgisruntime.internal.jni;

public class CoreLocation {
  private final CoreDateTime mTimestamp;
  private final CorePoint mPosition;

  public CoreLocation(CoreDateTime timestamp, CorePoint position) {
    mTimestamp = timestamp;
    mPosition = position;
  }

  public CoreDateTime getTimestamp() {
    return mTimestamp;
  }

  public CorePoint getPosition() {
    return mPosition;
  }
}
