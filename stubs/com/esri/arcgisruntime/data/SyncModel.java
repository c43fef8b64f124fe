// Stand-in for the mapping SDK's enum SyncModel: only what the library code here calls.
package com.esri.arcgisruntime.data;

public enum SyncModel {
  PER_LAYER, PER_GEODATABASE, NONE
}
