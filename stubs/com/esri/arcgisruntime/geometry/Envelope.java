// Stand-in for the mapping SDK's class Envelope: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelope;

public class Envelope extends Geometry {
  protected Envelope(CoreEnvelope internal) {
    super(internal);
  }

  public static Envelope createFromInternal(CoreEnvelope internal) {
    return new Envelope(internal);
  }
}
