// Stand-in for the mapping SDK's class GraphicsOverlay: its graphics and visibility.
package com.esri.arcgisruntime.mapping.view;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps graphics in a plain list and visibility in a flag that starts true, and never stores a
 * rendering mode.
 */
public class GraphicsOverlay {
  private final Object mInternal;
  private final List<Graphic> mGraphics = new ArrayList<>();

  protected GraphicsOverlay(Object internal) {
    mInternal = internal;
  }

  public GraphicsOverlay() {
    this(null);
  }

  public static GraphicsOverlay createFromInternal(Object internal) {
    return new GraphicsOverlay(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public List<Graphic> getGraphics() {
    return mGraphics;
  }

  // the selection colour is not kept
  public void setSelectionColor(int selectionColor) {
  }

  public enum RenderingMode {
    DYNAMIC, STATIC
  }

  private boolean mVisible = true;

  public boolean isVisible() {
    return mVisible;
  }

  public void setVisible(boolean visible) {
    mVisible = visible;
  }
}
