/*
 * Holds five public, mutable click handlers for rows backed by a HistoryStressItem, each taking
 * the item and an Integer position; every field is null until assigned, so check before invoking.
 */
package app.activity.adapter;

import app.history.graph2.HistoryStressItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRowCallbacks {
    public Function2<? super HistoryStressItem, ? super Integer, Unit> onTitleClick;
    public Function2<? super HistoryStressItem, ? super Integer, Unit> onIconClick;
    public Function2<? super HistoryStressItem, ? super Integer, Unit> onDateClick;
    public Function2<? super HistoryStressItem, ? super Integer, Unit> onExpandClick;
    public Function2<? super HistoryStressItem, ? super Integer, Unit> onSwitchClick;
}
