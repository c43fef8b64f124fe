/*
 * Holds three public, mutable handlers taking a HistoryItem and Integer position; each is null
 * until assigned.
 */
package app.activity.adapter;

import app.history.graph.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryRowCallbacks {
    public Function2<? super HistoryItem, ? super Integer, Unit> onTitleClick;
    public Function2<? super HistoryItem, ? super Integer, Unit> onIconClick;
    public Function2<? super HistoryItem, ? super Integer, Unit> onExpandClick;
}
