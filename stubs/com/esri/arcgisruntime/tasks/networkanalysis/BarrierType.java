// Stand-in for the mapping SDK's enum BarrierType: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum BarrierType {
  RESTRICTION, COST_ADJUSTMENT
}
