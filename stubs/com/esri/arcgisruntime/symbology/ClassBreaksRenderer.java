// Stand-in for the mapping SDK's class ClassBreaksRenderer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;

public class ClassBreaksRenderer extends Renderer {
  private final CoreClassBreaksRenderer mInternal;

  protected ClassBreaksRenderer(CoreClassBreaksRenderer internal) {
    mInternal = internal;
  }

  /**
   * Wraps even a null internal, where the SDK returns null.
   */
  public static ClassBreaksRenderer createFromInternal(CoreClassBreaksRenderer internal) {
    return new ClassBreaksRenderer(internal);
  }

  public CoreClassBreaksRenderer getInternal() {
    return mInternal;
  }

  public static class ClassBreak {
    private final Object mInternal;

    protected ClassBreak(Object internal) {
      mInternal = internal;
    }

    /**
     * Likewise wraps null; the SDK returns null.
     */
    public static ClassBreak createFromInternal(Object internal) {
      return new ClassBreak(internal);
    }

    public Object getInternal() {
      return mInternal;
    }
  }

  public enum NormalizationType {
    BY_FIELD, BY_LOG, BY_PERCENT_OF_TOTAL, NONE
  }

  public enum RendererClassificationMethod {
    DEFINED_INTERVAL, EQUAL_INTERVAL, GEOMETRICAL_INTERVAL, NATURAL_BREAKS, QUANTILE, STANDARD_DEVIATION, MANUAL
  }
}
