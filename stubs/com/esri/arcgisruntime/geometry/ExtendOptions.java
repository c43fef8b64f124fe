// Stand-in for the mapping SDK's enum ExtendOptions: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum ExtendOptions {
  NEAREST_COORDINATE, RELATIONSHIP, AS_LINE, AS_RING, NORMAL, NEXT_VERTEX
}
