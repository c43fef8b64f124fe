/*
 * A shared one-argument Kotlin function that converts its argument to int, stores it in the static
 * DayPagerAdapter.scrollValue for all adapters, and logs it.
 */
package app.myday;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Stores the scroll value reported by a day page.
public final class ScrollValueSetter extends Lambda implements Function1 {
    public static final ScrollValueSetter INSTANCE = new ScrollValueSetter();


    @Override
    public Object invoke(Object p1) {
        // A non-Number argument throws ClassCastException; a null one throws NullPointerException.
        DayPagerAdapter.scrollValue = ((Number) p1).intValue();
        Log.d("MyDayPageAdapter", "setDays: scroll pre change to " + DayPagerAdapter.scrollValue);
        return Unit.INSTANCE;
    }
    public ScrollValueSetter() {
        // super(1) gives the Lambda its arity of one argument.
        super(1);
    }
}
