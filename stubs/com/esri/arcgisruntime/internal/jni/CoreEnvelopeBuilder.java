// Stand-in for the mapping SDK's class CoreEnvelopeBuilder: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreEnvelopeBuilder extends CoreGeometryBuilder {
  public CoreEnvelopeBuilder() {
    super(BuilderType.ENVELOPE_BUILDER);
  }
}
