// Stand-in for the mapping SDK's enum CoreGridLabelPosition: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGridLabelPosition {
  GEOGRAPHIC, BOTTOMLEFT, TOPLEFT, BOTTOMRIGHT, TOPRIGHT, CENTER, ALLSIDES
}
