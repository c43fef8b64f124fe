// Stand-in for the mapping SDK's class GenerateOfflineMapParameters: only what the library code here calls.
package com.esri.arcgisruntime.tasks.offlinemap;

public class GenerateOfflineMapParameters {

  public enum DestinationTableRowFilter {
    ALL, RELATED_ONLY
  }

  public enum ReturnLayerAttachmentOption {
    ALL_LAYERS, EDITABLE_LAYERS, READ_ONLY_LAYERS, NONE
  }
}
