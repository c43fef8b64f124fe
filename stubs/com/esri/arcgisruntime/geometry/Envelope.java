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

  public Envelope(double x1, double y1, double x2, double y2, SpatialReference spatialReference) {
    this(new CoreEnvelope(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2),
        spatialReference != null ? spatialReference.getInternal() : null));
  }

  public double getXMin() {
    return ((CoreEnvelope) getInternal()).getXMin();
  }

  public double getYMin() {
    return ((CoreEnvelope) getInternal()).getYMin();
  }

  public double getXMax() {
    return ((CoreEnvelope) getInternal()).getXMax();
  }

  public double getYMax() {
    return ((CoreEnvelope) getInternal()).getYMax();
  }
}
