// Stand-in for the mapping SDK's enum OgcAxisOrder: only what the library code here calls.
package com.esri.arcgisruntime.ogc.wfs;

public enum OgcAxisOrder {
  AUTO, SWAP, NO_SWAP
}
