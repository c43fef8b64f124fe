/*
 * Holds five public, mutable click handlers for rows backed by a HistoryCaloriesItem, each taking
 * the item and an Integer position; every field starts null until assigned, so a caller must check
 * before invoking.
 */
package app.activity.adapter;

import app.history.calories.HistoryCaloriesItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityLabelRowCallbacks {
    public Function2<? super HistoryCaloriesItem, ? super Integer, Unit> onTitleClick;
    public Function2<? super HistoryCaloriesItem, ? super Integer, Unit> onIconClick;
    public Function2<? super HistoryCaloriesItem, ? super Integer, Unit> onDateClick;
    public Function2<? super HistoryCaloriesItem, ? super Integer, Unit> onExpandClick;
    public Function2<? super HistoryCaloriesItem, ? super Integer, Unit> onSwitchClick;
}
