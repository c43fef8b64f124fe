// Stand-in for the mapping SDK's enum CoreReturnLayerAttachmentOption: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreReturnLayerAttachmentOption {
  ALLLAYERS, EDITABLELAYERS, READONLYLAYERS, NONE
}
