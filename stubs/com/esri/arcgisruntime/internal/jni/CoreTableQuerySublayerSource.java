// Stand-in for the mapping SDK's class CoreTableQuerySublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreTableQuerySublayerSource extends CoreSublayerSource {
  public CoreTableQuerySublayerSource() {
    super(SublayerSourceType.TABLE_QUERY);
  }
}
