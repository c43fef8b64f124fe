// Stand-in for the mapping SDK's class CoreTableSublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreTableSublayerSource extends CoreSublayerSource {
  public CoreTableSublayerSource() {
    super(SublayerSourceType.TABLE);
  }
}
