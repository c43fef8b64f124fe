// Stand-in for the mapping SDK's class TableSublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;

public class TableSublayerSource extends SublayerSource {
  private final CoreTableSublayerSource mInternal;

  protected TableSublayerSource(CoreTableSublayerSource internal) {
    mInternal = internal;
  }

  public static TableSublayerSource createFromInternal(CoreTableSublayerSource internal) {
    return new TableSublayerSource(internal);
  }

  public CoreTableSublayerSource getInternal() {
    return mInternal;
  }
}
