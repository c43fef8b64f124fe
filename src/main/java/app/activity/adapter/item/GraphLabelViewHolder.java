/*
 * A plain RecyclerView holder for a label row that adds nothing beyond itemView.
 */
package app.activity.adapter.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GraphLabelViewHolder extends RecyclerView.ViewHolder {

    public GraphLabelViewHolder(View itemView) {
        super(itemView);
    }
}
