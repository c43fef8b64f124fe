// Stand-in for the mapping SDK's class CoreOrbitGeoElementCameraController: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreOrbitGeoElementCameraController extends CoreCameraController {
  public CoreOrbitGeoElementCameraController() {
    super(CameraControllerType.CAMERACONTROLLERTYPE_ORBITGEOELEMENTCAMERACONTROLLER);
  }
}
