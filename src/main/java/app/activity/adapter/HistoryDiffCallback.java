/*
 * Tells DiffUtil whether two entries of a mixed-type list are the same row and whether that row's
 * shown data changed. Both methods test the pair against six item types in a fixed order, and the
 * first type that both items match decides the answer. A pair of two different types always
 * compares as different, so a row whose type changes is handled as one row removed and another
 * inserted.
 */
package app.activity.adapter;

import android.util.Log;

import androidx.recyclerview.widget.DiffUtil;

import app.history.calories.HistoryCaloriesItem;
import app.activities.data.ActivityData;
import app.history.graph.HistoryItem;
import app.heartrate.history.ui.HistoryHeartRateItem;
import app.activity.adapter.item.AllActivitiesItem;
import app.history.steps.HistoryStepsItem;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean same;
        // Content equality is each type's full equals, so any field change, including isExpanded
        // or isLoading on an AllActivitiesItem, makes DiffUtil report the row as changed and
        // rebind it.
        if (oldItem instanceof AllActivitiesItem && newItem instanceof AllActivitiesItem) {
            // Runs on every comparison of two AllActivitiesItem entries and logs both expanded
            // flags under the tag HistoryChildAdapter.
            Log.d("HistoryChildAdapter", "areContentsTheSame: oldItem.isExpanded = " + ((AllActivitiesItem)oldItem).isExpanded + ", newItem.isExpand = " + ((AllActivitiesItem)newItem).isExpanded);
            same = Intrinsics.areEqual((AllActivitiesItem)oldItem, (AllActivitiesItem)newItem);
        } else if (oldItem instanceof HistoryStepsItem && newItem instanceof HistoryStepsItem) {
            same = Intrinsics.areEqual((HistoryStepsItem)oldItem, (HistoryStepsItem)newItem);
        } else if (oldItem instanceof HistoryCaloriesItem && newItem instanceof HistoryCaloriesItem) {
            same = Intrinsics.areEqual((HistoryCaloriesItem)oldItem, (HistoryCaloriesItem)newItem);
        } else if (oldItem instanceof HistoryHeartRateItem && newItem instanceof HistoryHeartRateItem) {
            same = Intrinsics.areEqual((HistoryHeartRateItem)oldItem, (HistoryHeartRateItem)newItem);
        } else if (oldItem instanceof HistoryItem && newItem instanceof HistoryItem) {
            same = Intrinsics.areEqual((HistoryItem)oldItem, (HistoryItem)newItem);
        } else if (oldItem instanceof ActivityData && newItem instanceof ActivityData) {
            same = Intrinsics.areEqual((ActivityData)oldItem, (ActivityData)newItem);
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean same;
        // Row identity uses name for five of the types and activityId for ActivityData, compared
        // with ==. For AllActivitiesItem name is an int, so two entries with the same name value
        // stay one row even when every other field differs.
        if (oldItem instanceof AllActivitiesItem && newItem instanceof AllActivitiesItem) {
            same = ((AllActivitiesItem)oldItem).name == ((AllActivitiesItem)newItem).name;
        } else if (oldItem instanceof HistoryStepsItem && newItem instanceof HistoryStepsItem) {
            same = ((HistoryStepsItem)oldItem).name == ((HistoryStepsItem)newItem).name;
        } else if (oldItem instanceof HistoryCaloriesItem && newItem instanceof HistoryCaloriesItem) {
            same = ((HistoryCaloriesItem)oldItem).name == ((HistoryCaloriesItem)newItem).name;
        } else if (oldItem instanceof HistoryHeartRateItem && newItem instanceof HistoryHeartRateItem) {
            same = ((HistoryHeartRateItem)oldItem).name == ((HistoryHeartRateItem)newItem).name;
        } else if (oldItem instanceof HistoryItem && newItem instanceof HistoryItem) {
            same = ((HistoryItem)oldItem).name == ((HistoryItem)newItem).name;
        } else if (oldItem instanceof ActivityData && newItem instanceof ActivityData) {
            same = ((ActivityData)oldItem).activityId == ((ActivityData)newItem).activityId;
        } else {
            same = false;
        }

        return same;
    }
}
