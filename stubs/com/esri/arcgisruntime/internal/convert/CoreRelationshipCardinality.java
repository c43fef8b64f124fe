// Stand-in for the mapping SDK's enum CoreRelationshipCardinality: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreRelationshipCardinality {
  ONE_TO_ONE, ONE_TO_MANY, MANY_TO_MANY
}
