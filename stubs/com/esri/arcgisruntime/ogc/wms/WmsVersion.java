// Stand-in for the mapping SDK's enum WmsVersion: only what the library code here calls.
package com.esri.arcgisruntime.ogc.wms;

public enum WmsVersion {
  V1_1_0, V1_1_1, V1_3_0
}
