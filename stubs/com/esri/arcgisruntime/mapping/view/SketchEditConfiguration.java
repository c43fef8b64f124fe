// Stand-in for the mapping SDK's class SketchEditConfiguration: how a sketch may be edited.
package com.esri.arcgisruntime.mapping.view;

/**
 * Holds the four settings given to its constructor, which cannot be changed afterwards.
 */
public class SketchEditConfiguration {
  private final SketchVertexEditMode mVertexEditMode;
  private final boolean mAllowPartSelection;
  private final boolean mContextMenuEnabled;
  private final boolean mRequireSelectionBeforeDrag;

  public SketchEditConfiguration(SketchVertexEditMode vertexEditMode, boolean allowPartSelection, boolean contextMenuEnabled,
      boolean requireSelectionBeforeDrag) {
    mVertexEditMode = vertexEditMode;
    mAllowPartSelection = allowPartSelection;
    mContextMenuEnabled = contextMenuEnabled;
    mRequireSelectionBeforeDrag = requireSelectionBeforeDrag;
  }

  public SketchVertexEditMode getVertexEditMode() {
    return mVertexEditMode;
  }

  public boolean isAllowPartSelection() {
    return mAllowPartSelection;
  }

  public boolean isContextMenuEnabled() {
    return mContextMenuEnabled;
  }

  public boolean isRequireSelectionBeforeDrag() {
    return mRequireSelectionBeforeDrag;
  }

  public enum SketchVertexEditMode {
    INTERACTION_EDIT
  }
}
