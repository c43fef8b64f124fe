// Stand-in for the mapping SDK's class GlobeCameraController: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;

public class GlobeCameraController extends CameraController {
  private final CoreGlobeCameraController mInternal;

  protected GlobeCameraController(CoreGlobeCameraController internal) {
    mInternal = internal;
  }

  public static GlobeCameraController createFromInternal(CoreGlobeCameraController internal) {
    return new GlobeCameraController(internal);
  }

  public CoreGlobeCameraController getInternal() {
    return mInternal;
  }
}
