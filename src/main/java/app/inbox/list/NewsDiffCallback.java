/*
 * Tells RecyclerView's DiffUtil how to compare inbox list entries, which are typed as Object; any
 * pair where either side is not a News compares unequal in both checks.
 */
package app.inbox.list;

import androidx.recyclerview.widget.DiffUtil;

import app.news.model.News;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        if (!(oldItem instanceof News) || !(newItem instanceof News)) {
            return false;
        }
        // Item identity uses News equality as a whole.
        return Intrinsics.areEqual((News) oldItem, (News) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        if (!(oldItem instanceof News) || !(newItem instanceof News)) {
            return false;
        }
        // Contents match when both newsId values are equal, including when both are null.
        return Intrinsics.areEqual((Object) ((News) oldItem).newsId, (Object) ((News) newItem).newsId);
    }
}
