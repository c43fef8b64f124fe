/*
 * Holds seven nullable handlers taking an AllActivitiesItem and an Integer position; the click
 * listeners in the item package each read one field at click time and skip it if null.
 */
package app.activity.adapter;

import app.activity.adapter.item.AllActivitiesItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AllActivitiesCallbacks {
    /**
     * Read by both ExpandClickListener and SwitchClickListener.
     */
    public Function2<? super AllActivitiesItem, ? super Integer, Unit> onTitleClick;
    /**
     * Read by TitleClickListener.
     */
    public Function2<? super AllActivitiesItem, ? super Integer, Unit> onIconClick;
    /**
     * Read by IconClickListener.
     */
    public Function2<? super AllActivitiesItem, ? super Integer, Unit> onDateClick;
    /**
     * Read by DateClickListener.
     */
    public Function2<? super AllActivitiesItem, ? super Integer, Unit> onExpandClick;
    /**
     * Read by LoadClickListener.
     */
    public Function2<? super AllActivitiesItem, ? super Integer, Unit> onSwitchClick;
    /**
     * Read by RetryClickListener.
     */
    public Function2<? super AllActivitiesItem, ? super Integer, Unit> onLoadClick;
    /**
     * Read by DetailClickListener.
     */
    public Function2<? super AllActivitiesItem, ? super Integer, Unit> onRetryClick;
}
