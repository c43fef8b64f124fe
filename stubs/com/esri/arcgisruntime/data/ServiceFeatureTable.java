// Stand-in for the mapping SDK's class ServiceFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;

public class ServiceFeatureTable extends FeatureTable {
  protected ServiceFeatureTable(CoreServiceFeatureTable internal) {
    super(internal);
  }

  public static ServiceFeatureTable createFromInternal(CoreServiceFeatureTable internal) {
    return new ServiceFeatureTable(internal);
  }

  public enum FeatureRequestMode {
    UNDEFINED, ON_INTERACTION_CACHE, ON_INTERACTION_NO_CACHE, MANUAL_CACHE
  }

  public enum QueryFeatureFields {
    IDS_ONLY, MINIMUM, LOAD_ALL
  }
}
