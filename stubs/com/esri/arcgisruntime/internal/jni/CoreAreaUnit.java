// Stand-in for the mapping SDK's class CoreAreaUnit: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreAreaUnit extends CoreUnit {
  public CoreAreaUnit() {
    super(CoreUnitType.AREA);
  }
}
