// Stand-in for the mapping SDK's enum CoreQueryFeatureFields: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreQueryFeatureFields {
  IDSONLY, MINIMUM, LOADALL
}
