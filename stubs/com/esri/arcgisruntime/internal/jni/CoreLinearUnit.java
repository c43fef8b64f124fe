// Stand-in for the mapping SDK's class CoreLinearUnit: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreLinearUnit extends CoreUnit {
  public CoreLinearUnit() {
    super(CoreUnitType.LINEAR);
  }
}
