// Stand-in for the mapping SDK's enum CoreRelationshipConstraintViolation: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreRelationshipConstraintViolation {
  NONE, CARDINALITY, ORPHANED
}
