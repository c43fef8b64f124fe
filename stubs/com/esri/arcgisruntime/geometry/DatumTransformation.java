// Stand-in for the mapping SDK's class DatumTransformation: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;

public class DatumTransformation {
  private final CoreDatumTransformation mInternal;

  protected DatumTransformation(CoreDatumTransformation internal) {
    mInternal = internal;
  }

  public CoreDatumTransformation getInternal() {
    return mInternal;
  }
}
