// Stand-in for the mapping SDK's class Viewpoint: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreViewpoint;

public class Viewpoint {
  private final CoreViewpoint mInternal;

  protected Viewpoint(CoreViewpoint internal) {
    mInternal = internal;
  }

  public static Viewpoint createFromInternal(CoreViewpoint internal) {
    return new Viewpoint(internal);
  }

  public CoreViewpoint getInternal() {
    return mInternal;
  }

  public enum Type {
    BOUNDING_GEOMETRY, CENTER_AND_SCALE
  }
}
