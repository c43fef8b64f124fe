// Stand-in for the mapping SDK's enum CoreUtilityAssociationRole: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityAssociationRole {
  NONE, CONTAINER, STRUCTURE
}
