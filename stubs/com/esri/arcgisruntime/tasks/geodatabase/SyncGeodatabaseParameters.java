// Stand-in for the mapping SDK's class SyncGeodatabaseParameters: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geodatabase;

public class SyncGeodatabaseParameters {

  public enum SyncDirection {
    BIDIRECTIONAL, UPLOAD, DOWNLOAD, NONE
  }
}
