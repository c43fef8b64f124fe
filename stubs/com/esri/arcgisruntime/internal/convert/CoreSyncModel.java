// Stand-in for the mapping SDK's enum CoreSyncModel: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreSyncModel {
  LAYER, GEODATABASE, NONE
}
