// Stand-in for the mapping SDK's enum CoreFeatureRequestMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreFeatureRequestMode {
  UNDEFINED, MANUALCACHE, ONINTERACTIONCACHE, ONINTERACTIONNOCACHE
}
