// Stand-in for the mapping SDK's class CoreDomain: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreDomain {
  private final DomainType mDomainType;

  public CoreDomain(DomainType domainType) {
    mDomainType = domainType;
  }

  public DomainType getDomainType() {
    return mDomainType;
  }
}
