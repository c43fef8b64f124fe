// Stand-in for the mapping SDK's enum CoreIdInfoType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreIdInfoType {
  IDINFO, MAPSERVICELAYERIDINFO, FEATURESERVICELAYERIDINFO
}
