// Stand-in for the mapping SDK's class CoreSimpleRenderer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSimpleRenderer extends CoreRenderer {
  public CoreSimpleRenderer() {
    super(RendererType.SIMPLE);
  }
}
