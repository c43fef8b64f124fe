/*
 * Handles a click on a label row by passing the label and the holder's current adapter position to
 * a stored two-argument action; it skips the call when the action is null.
 */
package app.activity.adapter.item;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class GraphLabelClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // -1 means the holder currently has no adapter position
        if (this.holder.getAdapterPosition() != -1) {
            if (this.clickAction != null) {
                // Reading the position at click time means it follows moves made after binding.
                this.clickAction.invoke(this.label, this.holder.getAdapterPosition());
            }
        }

    }

    public GraphLabelClickListener(GraphLabelViewHolder holder, AllActivitiesLabel label, Function2 clickAction) {
        this.holder = holder;
        this.label = label;
        this.clickAction = clickAction;
    }

    public final GraphLabelViewHolder holder;
    public final AllActivitiesLabel label;
    public final Function2 clickAction;
}
