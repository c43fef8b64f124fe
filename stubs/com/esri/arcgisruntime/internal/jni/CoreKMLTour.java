// Stand-in for the mapping SDK's class CoreKMLTour: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLTour extends CoreKMLNode {
  public CoreKMLTour() {
    super(CoreValueType.KMLTOUR);
  }
}
