// Stand-in for the mapping SDK's class OrbitGeoElementCameraController: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;

public class OrbitGeoElementCameraController extends CameraController {
  private final CoreOrbitGeoElementCameraController mInternal;

  protected OrbitGeoElementCameraController(CoreOrbitGeoElementCameraController internal) {
    mInternal = internal;
  }

  public static OrbitGeoElementCameraController createFromInternal(CoreOrbitGeoElementCameraController internal) {
    return new OrbitGeoElementCameraController(internal);
  }

  public CoreOrbitGeoElementCameraController getInternal() {
    return mInternal;
  }
}
