// Stand-in for the mapping SDK's class CoreOrbitLocationCameraController: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreOrbitLocationCameraController extends CoreCameraController {
  public CoreOrbitLocationCameraController() {
    super(CameraControllerType.CAMERACONTROLLERTYPE_ORBITLOCATIONCAMERACONTROLLER);
  }
}
