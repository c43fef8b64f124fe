// Stand-in for the mapping SDK's enum ExpirationType: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

public enum ExpirationType {
  ALLOW_EXPIRED_ACCESS, PREVENT_EXPIRED_ACCESS
}
