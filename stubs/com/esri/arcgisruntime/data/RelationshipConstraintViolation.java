// Stand-in for the mapping SDK's enum RelationshipConstraintViolation: only what the library code here calls.
package com.esri.arcgisruntime.data;

public enum RelationshipConstraintViolation {
  NONE, CARDINALITY, ORPHANED
}
