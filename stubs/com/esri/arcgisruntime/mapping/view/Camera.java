// Stand-in for the mapping SDK's class Camera: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreCamera;

public class Camera {
  private final CoreCamera mInternal;

  protected Camera(CoreCamera internal) {
    mInternal = internal;
  }

  public static Camera createFromInternal(CoreCamera internal) {
    return new Camera(internal);
  }

  public CoreCamera getInternal() {
    return mInternal;
  }
}
