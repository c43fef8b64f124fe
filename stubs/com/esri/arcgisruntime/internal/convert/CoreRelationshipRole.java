// Stand-in for the mapping SDK's enum CoreRelationshipRole: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreRelationshipRole {
  ORIGIN, DESTINATION
}
