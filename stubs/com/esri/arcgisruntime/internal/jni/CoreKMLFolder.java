// Stand-in for the mapping SDK's class CoreKMLFolder: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLFolder extends CoreKMLNode {
  public CoreKMLFolder() {
    super(CoreValueType.KMLFOLDER);
  }
}
