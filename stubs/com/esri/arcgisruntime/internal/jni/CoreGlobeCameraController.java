// Stand-in for the mapping SDK's class CoreGlobeCameraController: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGlobeCameraController extends CoreCameraController {
  public CoreGlobeCameraController() {
    super(CameraControllerType.CAMERACONTROLLERTYPE_GLOBECAMERACONTROLLER);
  }
}
