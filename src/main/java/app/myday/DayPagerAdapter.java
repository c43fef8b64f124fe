/*
 * Builds one MyDayFragment per date and hands them to a fragment state pager. setDays must run
 * before the pager asks for pages, because getCount returns dayCount, which stays 0 until then.
 * Each fragment shares the adapter's DayListener and the ScrollValueSetter singleton, which writes
 * the static scrollValue that getItem only logs.
 */
package app.myday;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Date;

import app.health.bmi.presenter.MyDayFragment;
import app.util2.AppUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class DayPagerAdapter extends FragmentStatePagerAdapter {
    public final DayListener listener;
    public int dayCount;
    public static int scrollValue;
    public ArrayList<MyDayFragment> fragments;
    {
        new ArrayList<Date>();
        fragments = new ArrayList<>();
    }

    public final void setDays(  final ArrayList<Date> days) {

        // A null list is ignored, so the current fragments and count are kept.
        if (days == null)
            return;

        // Old fragments are dropped first. A null date then throws partway through the refill,
        // before dayCount is updated.
        fragments.clear();
        for (int i = 0, size = days.size(); i < size; ++i) {
            final Date day = days.get(i);
            if (day == null)
                throw new NullPointerException();
            // Each page gets its date as text in the pattern year-month-day, a literal T, then
            // hours, minutes and seconds, under the key TabDate.
            final String tabDate = AppUtils.toDateStringPattern(day, "yyyy-MM-dd'T'HH:mm:ss");
            final MyDayFragment fragment = new MyDayFragment(listener, ScrollValueSetter.INSTANCE);
            final Bundle bundle = new Bundle();
            bundle.putString("TabDate", tabDate);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        dayCount = days.size();

    }

    public DayPagerAdapter( final FragmentManager fm,  final DayListener listener) {
        // Behavior 1 is the androidx flag that lets only the current page reach the resumed state.
        super(fm, 1);

        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        Log.d("MyDayPageAdapter", "getItem: current yScrollValue = " + scrollValue);
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return dayCount;
    }
}
