// Stand-in for the mapping SDK's class CoreAngularUnit: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreAngularUnit extends CoreUnit {
  public CoreAngularUnit() {
    super(CoreUnitType.ANGULAR);
  }
}
