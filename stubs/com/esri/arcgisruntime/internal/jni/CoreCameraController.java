// Stand-in for the mapping SDK's class CoreCameraController: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreCameraController {
  private final CameraControllerType mCameraControllerType;

  public CoreCameraController(CameraControllerType cameraControllerType) {
    mCameraControllerType = cameraControllerType;
  }

  public CameraControllerType getCameraControllerType() {
    return mCameraControllerType;
  }
}
