// Stand-in for the mapping SDK's class CoreUniqueValueRenderer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreUniqueValueRenderer extends CoreRenderer {
  public CoreUniqueValueRenderer() {
    super(RendererType.UNIQUE_VALUE);
  }
}
