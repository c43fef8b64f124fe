// Stand-in for the mapping SDK's enum LicenseLevel: only what the library code here calls.
package com.esri.arcgisruntime;

public enum LicenseLevel {
  LITE, BASIC, DEVELOPER, STANDARD, ADVANCED
}
