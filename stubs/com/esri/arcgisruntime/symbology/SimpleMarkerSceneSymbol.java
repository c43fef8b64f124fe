// Stand-in for the mapping SDK's class SimpleMarkerSceneSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;

public class SimpleMarkerSceneSymbol extends Symbol {
  protected SimpleMarkerSceneSymbol(CoreSimpleMarkerSceneSymbol internal) {
    super(internal);
  }

  public static SimpleMarkerSceneSymbol createFromInternal(CoreSimpleMarkerSceneSymbol internal) {
    return new SimpleMarkerSceneSymbol(internal);
  }

  public enum Style {
    CUBE, CONE, CYLINDER, DIAMOND, SPHERE, TETRAHEDRON
  }
}
