// Stand-in for the mapping SDK's enum RelationshipRole: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public enum RelationshipRole {
  ORIGIN, DESTINATION
}
