// Stand-in for the mapping SDK's class UndoManager: the undo and redo stacks of applied actions.
package com.esri.arcgisruntime.internal.convert;

import java.util.ArrayDeque;
import java.util.Deque;

public class UndoManager {
  private final Deque<UndoableAction> mUndoStack = new ArrayDeque<>();
  private final Deque<UndoableAction> mRedoStack = new ArrayDeque<>();

  // records an action that has just been applied; a new action ends the redo history
  public void add(UndoableAction action) {
    mUndoStack.push(action);
    mRedoStack.clear();
  }

  public boolean undo() {
    if (mUndoStack.isEmpty()) {
      return false;
    }
    UndoableAction action = mUndoStack.pop();
    action.undo();
    mRedoStack.push(action);
    return true;
  }

  public boolean redo() {
    if (mRedoStack.isEmpty()) {
      return false;
    }
    UndoableAction action = mRedoStack.pop();
    action.redo();
    mUndoStack.push(action);
    return true;
  }

  public interface UndoableAction {
    void undo();

    void redo();
  }
}
