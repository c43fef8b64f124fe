// Stand-in for the mapping SDK's class MapView: keeps the map, viewpoint and graphics overlays it is
// given and draws the overlays' lines and points plainly within the viewpoint's extent.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws only graphics overlays, never the map's layers, and stretches the viewpoint's extent over
 * the whole view without keeping its aspect ratio.
 */
public class MapView extends View {
  private static final double METERS_PER_DEGREE = 111320;
  private static final double METERS_PER_PIXEL = 0.0254 / 96;
  private final List<GraphicsOverlay> mGraphicsOverlays = new ArrayList<>();
  private final List<MapScaleChangedListener> mScaleListeners = new ArrayList<>();
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ArcGISMap mMap;
  private Viewpoint mViewpoint;
  private boolean mAttributionTextVisible = true;
  private boolean mPaused;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArcGISMap getMap() {
    return mMap;
  }

  public void setMap(ArcGISMap map) {
    mMap = map;
    invalidate();
  }

  public boolean isAttributionTextVisible() {
    return mAttributionTextVisible;
  }

  /**
   * Only stored here; no attribution text is ever drawn.
   */
  public void setAttributionTextVisible(boolean visible) {
    mAttributionTextVisible = visible;
  }

  public List<GraphicsOverlay> getGraphicsOverlays() {
    return mGraphicsOverlays;
  }

  public void setViewpoint(Viewpoint viewpoint) {
    mViewpoint = viewpoint;
    MapScaleChangedEvent event = new MapScaleChangedEvent(this);
    // Listeners are told synchronously on every call, even when the scale is unchanged; iterating
    // a copy lets a listener remove itself.
    for (MapScaleChangedListener listener : new ArrayList<>(mScaleListeners)) {
      listener.mapScaleChanged(event);
    }
    invalidate();
  }

  // the viewpoint's scale, or the scale at which its extent fills the view's width (96 dpi)
  public double getMapScale() {
    if (mViewpoint == null) {
      return Double.NaN;
    }
    if (!Double.isNaN(mViewpoint.getTargetScale())) {
      return mViewpoint.getTargetScale();
    }
    Envelope box = mViewpoint.getTargetGeometry().getExtent();
    double meters = (box.getXMax() - box.getXMin()) * METERS_PER_DEGREE
        * Math.cos(Math.toRadians((box.getYMin() + box.getYMax()) / 2));
    return meters / ((getWidth() > 0 ? getWidth() : 1000) * METERS_PER_PIXEL);
  }

  public void addMapScaleChangedListener(MapScaleChangedListener listener) {
    mScaleListeners.add(listener);
  }

  public boolean removeMapScaleChangedListener(MapScaleChangedListener listener) {
    return mScaleListeners.remove(listener);
  }

  public void pause() {
    mPaused = true;
  }

  public void resume() {
    mPaused = false;
    invalidate();
  }

  public void dispose() {
    mScaleListeners.clear();
    mGraphicsOverlays.clear();
    mMap = null;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mPaused || mViewpoint == null || mViewpoint.getTargetGeometry() == null) {
      return;
    }
    Envelope box = mViewpoint.getTargetGeometry().getExtent();
    double w = Math.max(box.getXMax() - box.getXMin(), 1e-9);
    double h = Math.max(box.getYMax() - box.getYMin(), 1e-9);
    for (GraphicsOverlay overlay : mGraphicsOverlays) {
      for (Graphic graphic : overlay.isVisible() ? overlay.getGraphics() : new ArrayList<Graphic>()) {
        Symbol symbol = graphic.getSymbol();
        // Symbol width, style and marker size are ignored, and any other symbol type draws dark
        // grey.
        mPaint.setColor(symbol instanceof SimpleLineSymbol ? ((SimpleLineSymbol) symbol).getColor()
            : symbol instanceof SimpleMarkerSymbol ? ((SimpleMarkerSymbol) symbol).getColor() : Color.DKGRAY);
        CoreGeometry g = graphic.getGeometry() != null ? graphic.getGeometry().getInternal() : null;
        if (g instanceof CorePolyline) {
          for (List<CorePoint> path : ((CorePolyline) g).getParts()) {
            for (int i = 1; i < path.size(); i++) {
              CorePoint a = path.get(i - 1);
              CorePoint b = path.get(i);
              canvas.drawLine((float) ((a.getX() - box.getXMin()) / w * getWidth()), (float) ((box.getYMax() - a.getY()) / h * getHeight()),
                  (float) ((b.getX() - box.getXMin()) / w * getWidth()), (float) ((box.getYMax() - b.getY()) / h * getHeight()), mPaint);
            }
          }
        } else if (g instanceof CorePoint) {
          CorePoint p = (CorePoint) g;
          canvas.drawCircle((float) ((p.getX() - box.getXMin()) / w * getWidth()), (float) ((box.getYMax() - p.getY()) / h * getHeight()), 6, mPaint);
        }
      }
    }
  }
}
