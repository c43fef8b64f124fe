// Stand-in for the mapping SDK's class CoreKMLNetworkLink: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLNetworkLink extends CoreKMLNode {
  public CoreKMLNetworkLink() {
    super(CoreValueType.KMLNETWORKLINK);
  }
}
