// Stand-in for the mapping SDK's class UniqueValueRenderer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;

public class UniqueValueRenderer extends Renderer {
  private final CoreUniqueValueRenderer mInternal;

  protected UniqueValueRenderer(CoreUniqueValueRenderer internal) {
    mInternal = internal;
  }

  /**
   * Wraps even a null internal, where the SDK returns null.
   */
  public static UniqueValueRenderer createFromInternal(CoreUniqueValueRenderer internal) {
    return new UniqueValueRenderer(internal);
  }

  public CoreUniqueValueRenderer getInternal() {
    return mInternal;
  }

  public static class UniqueValue {
    private final Object mInternal;

    protected UniqueValue(Object internal) {
      mInternal = internal;
    }

    public static UniqueValue createFromInternal(Object internal) {
      return new UniqueValue(internal);
    }

    public Object getInternal() {
      return mInternal;
    }
  }
}
