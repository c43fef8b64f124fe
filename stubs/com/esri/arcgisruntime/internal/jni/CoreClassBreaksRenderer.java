// Stand-in for the mapping SDK's class CoreClassBreaksRenderer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreClassBreaksRenderer extends CoreRenderer {
  public CoreClassBreaksRenderer() {
    super(RendererType.CLASS_BREAKS);
  }
}
