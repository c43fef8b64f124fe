// Stand-in for the mapping SDK's enum CoreAttachmentSyncDirection: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAttachmentSyncDirection {
  BIDIRECTIONAL, UPLOAD, NONE
}
