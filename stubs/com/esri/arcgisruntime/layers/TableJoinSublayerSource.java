// Stand-in for the mapping SDK's class TableJoinSublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;

public class TableJoinSublayerSource extends SublayerSource {
  private final CoreTableJoinSublayerSource mInternal;

  protected TableJoinSublayerSource(CoreTableJoinSublayerSource internal) {
    mInternal = internal;
  }

  public static TableJoinSublayerSource createFromInternal(CoreTableJoinSublayerSource internal) {
    return new TableJoinSublayerSource(internal);
  }

  public CoreTableJoinSublayerSource getInternal() {
    return mInternal;
  }

  public enum JoinType {
    INNER_JOIN, LEFT_OUTER_JOIN
  }
}
