// Stand-in for the mapping SDK's enum CoreExpirationType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreExpirationType {
  ALLOW_EXPIRED_ACCESS, PREVENT_EXPIRED_ACCESS
}
