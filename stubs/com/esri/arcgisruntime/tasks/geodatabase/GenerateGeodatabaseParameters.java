// Stand-in for the mapping SDK's class GenerateGeodatabaseParameters: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geodatabase;

public class GenerateGeodatabaseParameters {
  private final Object mInternal;

  protected GenerateGeodatabaseParameters(Object internal) {
    mInternal = internal;
  }

  public static GenerateGeodatabaseParameters createFromInternal(Object internal) {
    return new GenerateGeodatabaseParameters(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum AttachmentSyncDirection {
    BIDIRECTIONAL, UPLOAD, NONE
  }
}
