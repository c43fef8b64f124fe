// Stand-in for the mapping SDK's class CoreKMLPlacemark: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLPlacemark extends CoreKMLNode {
  public CoreKMLPlacemark() {
    super(CoreValueType.KMLPLACEMARK);
  }
}
