// Stand-in for the mapping SDK's class EnvelopeBuilder: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;

public class EnvelopeBuilder extends GeometryBuilder {
  private final CoreEnvelopeBuilder mInternal;

  protected EnvelopeBuilder(CoreEnvelopeBuilder internal) {
    mInternal = internal;
  }

  public static EnvelopeBuilder createFromInternal(CoreEnvelopeBuilder internal) {
    return new EnvelopeBuilder(internal);
  }

  public CoreEnvelopeBuilder getInternal() {
    return mInternal;
  }
}
