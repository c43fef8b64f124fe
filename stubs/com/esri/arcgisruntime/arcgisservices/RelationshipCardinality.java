// Stand-in for the mapping SDK's enum RelationshipCardinality: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public enum RelationshipCardinality {
  ONE_TO_ONE, ONE_TO_MANY, MANY_TO_MANY
}
