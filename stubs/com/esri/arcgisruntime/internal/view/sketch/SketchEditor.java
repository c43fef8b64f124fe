// Stand-in for the mapping SDK's class SketchEditor: the overlay and spatial reference a sketch is drawn
// in, and the screen-to-map transform of its view (an origin and a map distance per pixel, y up).
package com.esri.arcgisruntime.internal.view.sketch;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
import java.util.ArrayList;
import java.util.List;

public class SketchEditor {
  private final GraphicsOverlay mGraphicsOverlay;
  private final List<SpatialReferenceChangedListener> mListeners = new ArrayList<>();
  private final double mOriginX;
  private final double mOriginY;
  private final double mUnitsPerPixel;
  private SpatialReference mSpatialReference;

  public SketchEditor(GraphicsOverlay graphicsOverlay, double originX, double originY, double unitsPerPixel) {
    mGraphicsOverlay = graphicsOverlay;
    mOriginX = originX;
    mOriginY = originY;
    mUnitsPerPixel = unitsPerPixel;
  }

  public GraphicsOverlay getGraphicsOverlay() {
    return mGraphicsOverlay;
  }

  public SpatialReference getSpatialReference() {
    return mSpatialReference;
  }

  public void setSpatialReference(SpatialReference spatialReference) {
    mSpatialReference = spatialReference;
    for (SpatialReferenceChangedListener listener : mListeners) {
      listener.spatialReferenceChanged(new SpatialReferenceChangedEvent(this));
    }
  }

  public void addSpatialReferenceChangedListener(SpatialReferenceChangedListener listener) {
    mListeners.add(listener);
  }

  public Point screenToLocation(double[] screenCoordinates) {
    return Point.createFromInternal(new CorePoint(mOriginX + screenCoordinates[0] * mUnitsPerPixel,
        mOriginY - screenCoordinates[1] * mUnitsPerPixel, Double.NaN,
        mSpatialReference != null ? mSpatialReference.getInternal() : null));
  }
}
