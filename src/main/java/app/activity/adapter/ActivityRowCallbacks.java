/*
 * Holds five public, mutable click handlers for rows backed by ActivityData, each taking the data
 * and an Integer position; all start null until assigned, so check before invoking.
 */
package app.activity.adapter;

import app.activities.data.ActivityData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityRowCallbacks {
    public Function2<? super ActivityData, ? super Integer, Unit> onTitleClick;
    public Function2<? super ActivityData, ? super Integer, Unit> onIconClick;
    public Function2<? super ActivityData, ? super Integer, Unit> onDateClick;
    public Function2<? super ActivityData, ? super Integer, Unit> onExpandClick;
    public Function2<? super ActivityData, ? super Integer, Unit> onSwitchClick;
}
