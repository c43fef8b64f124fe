// Stand-in for the mapping SDK's class Feature: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.mapping.GeoElement;

public class Feature implements GeoElement {
  private final CoreFeature mInternal;

  protected Feature(CoreFeature internal) {
    mInternal = internal;
  }

  public static Feature createFromInternal(CoreFeature internal) {
    return new Feature(internal);
  }

  public CoreFeature getInternal() {
    return mInternal;
  }
}
