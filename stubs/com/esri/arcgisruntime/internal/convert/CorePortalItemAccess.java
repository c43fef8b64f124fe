// Stand-in for the mapping SDK's enum CorePortalItemAccess: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CorePortalItemAccess {
  PRIVATE, PUBLIC, SHARED, ORGANIZATION, UNKNOWN
}
