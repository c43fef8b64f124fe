// Stand-in for the mapping SDK's class GraphicsOverlay: its graphics and selection colour.
package com.esri.arcgisruntime.mapping.view;

import java.util.ArrayList;
import java.util.List;

public class GraphicsOverlay {
  private final Object mInternal;
  private final List<Graphic> mGraphics = new ArrayList<>();
  private int mSelectionColor;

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

  public void setSelectionColor(int selectionColor) {
    mSelectionColor = selectionColor;
  }

  public enum RenderingMode {
    DYNAMIC, STATIC
  }
}
