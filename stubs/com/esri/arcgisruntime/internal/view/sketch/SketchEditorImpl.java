// Stand-in for the mapping SDK's class SketchEditorImpl: applies sketch actions through an UndoManager and
// passes on the change notifications.
package com.esri.arcgisruntime.internal.view.sketch;

import com.esri.arcgisruntime.internal.convert.UndoManager;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import java.util.ArrayList;
import java.util.List;

public class SketchEditorImpl {
  private final SketchEditConfiguration mSketchEditConfiguration;
  private final SketchStyle mSketchStyle;
  private final SketchSymbolSet mSymbols;
  private final UndoManager mUndoManager = new UndoManager();
  private final List<Runnable> mGeometryChangedListeners = new ArrayList<>();
  private SketchVertex mSelectedVertex;

  public SketchEditorImpl(SketchEditConfiguration sketchEditConfiguration, SketchStyle sketchStyle, SketchSymbolSet symbols) {
    mSketchEditConfiguration = sketchEditConfiguration;
    mSketchStyle = sketchStyle;
    mSymbols = symbols;
  }

  public SketchEditConfiguration getSketchEditConfiguration() {
    return mSketchEditConfiguration;
  }

  public SketchStyle getSketchStyle() {
    return mSketchStyle;
  }

  public SketchSymbolSet getSymbols() {
    return mSymbols;
  }

  public void applyAction(UndoManager.UndoableAction action) {
    action.redo();
    mUndoManager.add(action);
  }

  public boolean undo() {
    return mUndoManager.undo();
  }

  public boolean redo() {
    return mUndoManager.redo();
  }

  public void addGeometryChangedListener(Runnable listener) {
    mGeometryChangedListeners.add(listener);
  }

  public void notifyGeometryChanged() {
    for (Runnable listener : mGeometryChangedListeners) {
      listener.run();
    }
  }

  public SketchVertex getSelectedVertex() {
    return mSelectedVertex;
  }

  public void notifySelectedVertexChanged(SketchVertex selectedVertex) {
    mSelectedVertex = selectedVertex;
  }
}
