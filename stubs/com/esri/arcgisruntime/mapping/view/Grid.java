// Stand-in for the mapping SDK's class Grid: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreGrid;

public class Grid {
  private final CoreGrid mInternal;

  protected Grid(CoreGrid internal) {
    mInternal = internal;
  }

  public static Grid createFromInternal(CoreGrid internal) {
    return new Grid(internal);
  }

  public CoreGrid getInternal() {
    return mInternal;
  }

  public enum LabelPosition {
    GEOGRAPHIC, BOTTOM_LEFT, TOP_LEFT, BOTTOM_RIGHT, TOP_RIGHT, CENTER, ALL_SIDES
  }
}
