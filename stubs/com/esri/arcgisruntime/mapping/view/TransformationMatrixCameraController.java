// Stand-in for the mapping SDK's class TransformationMatrixCameraController: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;

/**
 * Only wraps the internal object given; it holds no camera state itself.
 */
public class TransformationMatrixCameraController extends CameraController {
  private final CoreTransformationMatrixCameraController mInternal;

  protected TransformationMatrixCameraController(CoreTransformationMatrixCameraController internal) {
    mInternal = internal;
  }

  public static TransformationMatrixCameraController createFromInternal(CoreTransformationMatrixCameraController internal) {
    return new TransformationMatrixCameraController(internal);
  }

  public CoreTransformationMatrixCameraController getInternal() {
    return mInternal;
  }
}
