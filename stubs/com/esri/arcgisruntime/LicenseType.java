// Stand-in for the mapping SDK's enum LicenseType: only what the library code here calls.
package com.esri.arcgisruntime;

public enum LicenseType {
  DEVELOPER, NAMED_USER, LICENSE_KEY
}
