// Stand-in for the mapping SDK's class Graphic: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.mapping.GeoElement;

public class Graphic implements GeoElement {
  private final Object mInternal;

  protected Graphic(Object internal) {
    mInternal = internal;
  }

  public static Graphic createFromInternal(Object internal) {
    return new Graphic(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
