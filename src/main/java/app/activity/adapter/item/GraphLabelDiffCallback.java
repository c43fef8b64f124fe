/*
 * Diffs AllActivitiesLabel lists: rows match by name, and contents match only when name and label
 * are both equal, so a changed label with the same name is rebound in place.
 */
package app.activity.adapter.item;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class GraphLabelDiffCallback extends DiffUtil.ItemCallback<AllActivitiesLabel> {

    @Override
    public boolean areContentsTheSame(AllActivitiesLabel oldItem, AllActivitiesLabel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(AllActivitiesLabel oldItem, AllActivitiesLabel newItem) {
        return oldItem.name == newItem.name;
    }
}
