// Stand-in for the mapping SDK's enum CoreLicenseLevel: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreLicenseLevel {
  LITE, BASIC, DEVELOPER, STANDARD, ADVANCED
}
