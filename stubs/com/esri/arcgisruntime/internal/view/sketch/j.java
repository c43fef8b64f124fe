// Stand-in for the mapping SDK's listener wrapper j: holds a listener and hands it each event.
package com.esri.arcgisruntime.internal.view.sketch;

import java.util.List;

public abstract class j<L, E> {
  private final L mListener;

  public j(L listener) {
    mListener = listener;
  }

  public abstract void a(E event);

  public void b(E event) {
    a(event);
  }

  // removes the first wrapper of the listener; false if none wraps it
  public static <L, E> boolean a(List<? extends j<L, E>> wrappers, L listener) {
    for (j<L, E> wrapper : wrappers) {
      if (wrapper.mListener == listener) {
        return wrappers.remove(wrapper);
      }
    }
    return false;
  }
}
