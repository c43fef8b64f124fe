// Stand-in for the mapping SDK's class GeoprocessingFeatureSet: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.data.FeatureSet;

public class GeoprocessingFeatureSet implements FeatureSet {
  private final Object mInternal;

  protected GeoprocessingFeatureSet(Object internal) {
    mInternal = internal;
  }

  public Object getInternal() {
    return mInternal;
  }
}
