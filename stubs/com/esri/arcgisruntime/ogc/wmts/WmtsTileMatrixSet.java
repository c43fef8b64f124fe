// Stand-in for the mapping SDK's class WmtsTileMatrixSet: only what the library code here calls.
package com.esri.arcgisruntime.ogc.wmts;

/**
 * Both classes only hold the internal object passed to createFromInternal.
 */
public class WmtsTileMatrixSet {
  private final Object mInternal;

  protected WmtsTileMatrixSet(Object internal) {
    mInternal = internal;
  }

  public static WmtsTileMatrixSet createFromInternal(Object internal) {
    return new WmtsTileMatrixSet(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public static class TileMatrix {
    private final Object mInternal;

    protected TileMatrix(Object internal) {
      mInternal = internal;
    }

    public static TileMatrix createFromInternal(Object internal) {
      return new TileMatrix(internal);
    }

    public Object getInternal() {
      return mInternal;
    }
  }
}
