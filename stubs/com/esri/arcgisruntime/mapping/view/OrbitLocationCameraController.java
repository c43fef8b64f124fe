// Stand-in for the mapping SDK's class OrbitLocationCameraController: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;

public class OrbitLocationCameraController extends CameraController {
  private final CoreOrbitLocationCameraController mInternal;

  protected OrbitLocationCameraController(CoreOrbitLocationCameraController internal) {
    mInternal = internal;
  }

  public static OrbitLocationCameraController createFromInternal(CoreOrbitLocationCameraController internal) {
    return new OrbitLocationCameraController(internal);
  }

  public CoreOrbitLocationCameraController getInternal() {
    return mInternal;
  }
}
