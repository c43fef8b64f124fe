// Stand-in for the mapping SDK's enum UtilityAssociationRole: only what the library code here calls.
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityAssociationRole {
  NONE, CONTAINER, STRUCTURE
}
