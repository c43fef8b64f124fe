// Stand-in for the mapping SDK's class CoreEnvelope: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreEnvelope extends CoreGeometry {
  public CoreEnvelope() {
    super(GeometryType.ENVELOPE);
  }
}
