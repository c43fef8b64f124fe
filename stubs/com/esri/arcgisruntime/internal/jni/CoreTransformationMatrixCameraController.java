// Stand-in for the mapping SDK's class CoreTransformationMatrixCameraController: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreTransformationMatrixCameraController extends CoreCameraController {
  public CoreTransformationMatrixCameraController() {
    super(CameraControllerType.CAMERACONTROLLERTYPE_TRANSFORMATIONMATRIXCAMERACONTROLLER);
  }
}
