// Stand-in for the mapping SDK's enum LicenseStatus: only what the library code here calls.
package com.esri.arcgisruntime;

public enum LicenseStatus {
  EXPIRED, INVALID, LOGIN_REQUIRED, VALID
}
