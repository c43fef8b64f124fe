// Stand-in for the mapping SDK's class CoreGeographicTransformation: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeographicTransformation extends CoreDatumTransformation {
  public CoreGeographicTransformation() {
    super(CoreValueType.GEOGRAPHICTRANSFORMATION);
  }
}
