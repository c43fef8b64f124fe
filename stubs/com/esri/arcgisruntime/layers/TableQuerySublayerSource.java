// Stand-in for the mapping SDK's class TableQuerySublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;

public class TableQuerySublayerSource extends SublayerSource {
  private final CoreTableQuerySublayerSource mInternal;

  protected TableQuerySublayerSource(CoreTableQuerySublayerSource internal) {
    mInternal = internal;
  }

  public static TableQuerySublayerSource createFromInternal(CoreTableQuerySublayerSource internal) {
    return new TableQuerySublayerSource(internal);
  }

  public CoreTableQuerySublayerSource getInternal() {
    return mInternal;
  }
}
