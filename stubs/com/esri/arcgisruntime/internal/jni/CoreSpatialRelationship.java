// Stand-in for the mapping SDK's enum CoreSpatialRelationship: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSpatialRelationship {
  UNKNOWN, RELATE, EQUALS, DISJOINT, INTERSECTS, TOUCHES, CROSSES, WITHIN, CONTAINS, OVERLAPS, ENVELOPEINTERSECTS, INDEXINTERSECTS
}
