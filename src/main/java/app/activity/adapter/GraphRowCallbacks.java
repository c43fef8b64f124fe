/*
 * Holds five public, mutable click handlers for rows backed by a HistoryHeartRateItem, each taking
 * the item and an Integer position; every field is null until assigned, so check before invoking.
 */
package app.activity.adapter;

import app.heartrate.history.ui.HistoryHeartRateItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GraphRowCallbacks {
    public Function2<? super HistoryHeartRateItem, ? super Integer, Unit> onTitleClick;
    public Function2<? super HistoryHeartRateItem, ? super Integer, Unit> onIconClick;
    public Function2<? super HistoryHeartRateItem, ? super Integer, Unit> onDateClick;
    public Function2<? super HistoryHeartRateItem, ? super Integer, Unit> onExpandClick;
    public Function2<? super HistoryHeartRateItem, ? super Integer, Unit> onSwitchClick;
}
