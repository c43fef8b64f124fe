/*
 * Holds five public, mutable click handlers for rows backed by a HistoryStepsItem, each taking the
 * item and an Integer position; all are null until assigned, so check before invoking.
 */
package app.activity.adapter;

import app.history.steps.HistoryStepsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeriodRowCallbacks {
    public Function2<? super HistoryStepsItem, ? super Integer, Unit> onTitleClick;
    public Function2<? super HistoryStepsItem, ? super Integer, Unit> onIconClick;
    public Function2<? super HistoryStepsItem, ? super Integer, Unit> onDateClick;
    public Function2<? super HistoryStepsItem, ? super Integer, Unit> onExpandClick;
    public Function2<? super HistoryStepsItem, ? super Integer, Unit> onSwitchClick;
}
