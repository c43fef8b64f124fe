// Stand-in for the mapping SDK's enum CoreSyncDirection: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSyncDirection {
  BIDIRECTIONAL, UPLOAD, DOWNLOAD, NONE
}
