// Stand-in for the mapping SDK's class DistanceCompositeSceneSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;

public class DistanceCompositeSceneSymbol extends Symbol {
  protected DistanceCompositeSceneSymbol(CoreDistanceCompositeSceneSymbol internal) {
    super(internal);
  }

  /**
   * Wraps even a null internal, where the SDK returns null.
   */
  public static DistanceCompositeSceneSymbol createFromInternal(CoreDistanceCompositeSceneSymbol internal) {
    return new DistanceCompositeSceneSymbol(internal);
  }

  public static class Range {
    private final Object mInternal;

    protected Range(Object internal) {
      mInternal = internal;
    }

    public static Range createFromInternal(Object internal) {
      return new Range(internal);
    }

    public Object getInternal() {
      return mInternal;
    }
  }
}
