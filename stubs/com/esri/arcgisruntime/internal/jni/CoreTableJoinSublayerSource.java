// Stand-in for the mapping SDK's class CoreTableJoinSublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreTableJoinSublayerSource extends CoreSublayerSource {
  public CoreTableJoinSublayerSource() {
    super(SublayerSourceType.TABLE_JOIN);
  }
}
