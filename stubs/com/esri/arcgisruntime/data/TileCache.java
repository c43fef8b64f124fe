// Stand-in for the mapping SDK's class TileCache: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class TileCache {
  private final Object mInternal;

  protected TileCache(Object internal) {
    mInternal = internal;
  }

  public static TileCache createFromInternal(Object internal) {
    return new TileCache(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
