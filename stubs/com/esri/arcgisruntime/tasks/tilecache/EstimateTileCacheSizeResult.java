// Stand-in for the mapping SDK's class EstimateTileCacheSizeResult: only what the library code here calls.
package com.esri.arcgisruntime.tasks.tilecache;

public class EstimateTileCacheSizeResult {
  private final Object mInternal;

  protected EstimateTileCacheSizeResult(Object internal) {
    mInternal = internal;
  }

  public static EstimateTileCacheSizeResult createFromInternal(Object internal) {
    return new EstimateTileCacheSizeResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
