// Stand-in for the mapping SDK's enum CoreLicenseType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLicenseType {
  DEVELOPER, NAMED_USER, LICENSE_KEY
}
