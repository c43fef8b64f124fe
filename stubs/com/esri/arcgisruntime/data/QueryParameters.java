// Stand-in for the mapping SDK's class QueryParameters: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class QueryParameters {

  public static class OrderBy {
    private final Object mInternal;

    protected OrderBy(Object internal) {
      mInternal = internal;
    }

    public Object getInternal() {
      return mInternal;
    }
  }

  public enum SortOrder {
    ASCENDING, DESCENDING
  }

  public enum SpatialRelationship {
    UNKNOWN, RELATE, EQUALS, DISJOINT, INTERSECTS, TOUCHES, CROSSES, WITHIN, CONTAINS, OVERLAPS, ENVELOPE_INTERSECTS, INDEX_INTERSECTS
  }
}
