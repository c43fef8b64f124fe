/*
 * Shows AllActivitiesLabel entries as rows with an icon and a text, using a ListAdapter that diffs
 * through GraphLabelDiffCallback. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * fills it from the label at that position.
 */
package app.activity.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import com.telrelix.tmt.CDGMyMove.R;

public final class GraphLabelAdapter extends ListAdapter<AllActivitiesLabel, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row correct layout params and
        // leaves attaching to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_activities_graph_label, parent, false);
        return new GraphLabelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof GraphLabelViewHolder) {
            GraphLabelViewHolder holds = (GraphLabelViewHolder)holder;
            AllActivitiesLabel label = getItem(position);
            View view = holds.itemView;
            ((ImageView)view.findViewById(ViewIds.imvAct)).setImageResource(label.label);
            TextView txvActivityLabel = (TextView)view.findViewById(ViewIds.txvActivityLabel);
            txvActivityLabel.setText(view.getContext().getString(label.name));
            // A new listener is set on every bind and holds this holder and label; it reads the
            // position from the holder only when clicked.
            view.setOnClickListener(new GraphLabelClickListener(holds, label, null));
        }

    }

    public GraphLabelAdapter() {
        super(new GraphLabelDiffCallback());
    }
}
