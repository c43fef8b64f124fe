// Stand-in for the mapping SDK's class CoreUnsupportedRenderer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreUnsupportedRenderer extends CoreRenderer {
  public CoreUnsupportedRenderer() {
    super(RendererType.UNSUPPORTED);
  }
}
