/*
 * Callback pair reporting that an item view at a given position was shown or hidden.
 */
package app.ui.widget;

import android.view.View;

public interface ItemVisibilityListener {

    public abstract void show(View itemView, int position);

    public abstract void hide(View itemView, int position);
}
