// Stand-in for the mapping SDK's class ArcGISFeature: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;

public class ArcGISFeature extends Feature {
  protected ArcGISFeature(CoreArcGISFeature internal) {
    super(internal);
  }

  public static ArcGISFeature createFromInternal(CoreArcGISFeature internal) {
    return new ArcGISFeature(internal);
  }
}
