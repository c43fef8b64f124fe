// Stand-in for the mapping SDK's class EnvelopeBuilder: the corners, NaN while empty.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;

/**
 * Corners live in a Java field, not in the core builder, so createFromInternal yields an empty
 * builder without a spatial reference, unlike the SDK.
 */
public class EnvelopeBuilder extends GeometryBuilder {
  private CoreEnvelope mEnvelope = new CoreEnvelope(Double.NaN, Double.NaN, Double.NaN, Double.NaN, null);

  protected EnvelopeBuilder(CoreEnvelopeBuilder internal, SpatialReference spatialReference) {
    super(internal, spatialReference);
  }

  public EnvelopeBuilder(SpatialReference spatialReference) {
    this(new CoreEnvelopeBuilder(), spatialReference);
  }

  public static EnvelopeBuilder createFromInternal(CoreEnvelopeBuilder internal) {
    return new EnvelopeBuilder(internal, null);
  }

  @Override
  public boolean isEmpty() {
    return Double.isNaN(mEnvelope.getXMin());
  }

  @Override
  public boolean isSketchValid() {
    return !isEmpty();
  }

  @Override
  public void replaceGeometry(Geometry geometry) {
    mEnvelope = (CoreEnvelope) geometry.getInternal();
  }

  @Override
  public Geometry toGeometry() {
    return Envelope.createFromInternal(new CoreEnvelope(mEnvelope.getXMin(), mEnvelope.getYMin(), mEnvelope.getXMax(),
        mEnvelope.getYMax(), getCoreSpatialReference()));
  }
}
