// Stand-in for the mapping SDK's enum CoreLicenseStatus: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLicenseStatus {
  EXPIRED, INVALID, LOGIN_REQUIRED, VALID
}
