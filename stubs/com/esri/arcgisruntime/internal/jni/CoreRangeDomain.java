// Stand-in for the mapping SDK's class CoreRangeDomain: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreRangeDomain extends CoreDomain {
  public CoreRangeDomain() {
    super(DomainType.RANGE);
  }
}
