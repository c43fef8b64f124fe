// Stand-in for the mapping SDK's class CoreCodedValueDomain: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreCodedValueDomain extends CoreDomain {
  public CoreCodedValueDomain() {
    super(DomainType.CODED_VALUE);
  }
}
