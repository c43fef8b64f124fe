// Stand-in for the mapping SDK's class CoreInheritedDomain: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreInheritedDomain extends CoreDomain {
  public CoreInheritedDomain() {
    super(DomainType.INHERITED);
  }
}
