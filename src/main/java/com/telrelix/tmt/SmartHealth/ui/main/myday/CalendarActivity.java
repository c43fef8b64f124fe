/*
 * Lets the user pick a day and returns it to the caller. The optional "CurrentCalendarDate" extra,
 * epoch milliseconds as a string, preselects a day. Each selection stores selectedDate as a
 * "yyyy-MM-dd'T'HH:mm:ss" string and refreshes a header formatted for the current locale. OK sets
 * RESULT_OK with selectedDate under "SelectedCalendarDate" and finishes, while the back icon and
 * Cancel leave without setting a result here. Views are fetched through a per-activity cache keyed
 * by id.
 */
package com.telrelix.tmt.SmartHealth.ui.main.myday;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrelix.tmt.CDGMyMove.R;

import app.ViewIds;
import app.ui.base.BaseActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import app.util2.AppUtils;

import kotlin.text.StringsKt;

public final class CalendarActivity extends BaseActivity {
    /**
     * Null until a date is passed in or picked, and OK sends whatever it holds, null included.
     */
    public String selectedDate;
    /**
     * Maps view ids to views and is created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String str;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ((ImageView) _$_findCachedViewById(ViewIds.imvBackToolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
                overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
            }
        });
        String stringExtra = getIntent().getStringExtra("CurrentCalendarDate");
        Locale locale = Locale.getDefault();
        // Only a Thai ("th") locale uses the full-weekday-first pattern, and every other language
        // puts an abbreviated weekday after the day number.
        if ("th".equals(locale.getLanguage())) {
            str = "EEEE d MMMM yyyy";
        } else {
            str = "d EEE, MMMM yyyy";
        }
        if (stringExtra != null) {
            // Throws NumberFormatException if the extra is not a plain long value.
            long parseLong = Long.parseLong(stringExtra);
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.txvCalendarDate);
            // removePrefix strips the fixed prefix only when the formatted text starts with it and
            // otherwise leaves the text unchanged.
            textView.setText(StringsKt.removePrefix(AppUtils.formatMillis(parseLong, str), "\u0e27\u0e31\u0e19"));
            ((CalendarView) _$_findCachedViewById(ViewIds.cvSelectDate)).setDate(parseLong);
            this.selectedDate = AppUtils.formatMillis(parseLong, "yyyy-MM-dd'T'HH:mm:ss");
        }
        CalendarView calendarView = (CalendarView) _$_findCachedViewById(ViewIds.cvSelectDate);
        // Caps the selectable range at the time AppUtils.getCurrentDate returns, so later days
        // cannot be picked.
        calendarView.setMaxDate(AppUtils.getCurrentDate().getTime());
        ((CalendarView) _$_findCachedViewById(ViewIds.cvSelectDate)).setFirstDayOfWeek(2);
        ((CalendarView) _$_findCachedViewById(ViewIds.cvSelectDate)).setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public final void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
                // Only year, month and day are replaced, so hour, minute and second keep the
                // current time of day. Month is zero-based in both CalendarView and Calendar, so 0
                // passes straight through as January.
                Calendar instance = Calendar.getInstance();
                instance.set(year, month, dayOfMonth);
                long timeInMillis = instance.getTimeInMillis();
                CalendarActivity calendarActivity = CalendarActivity.this;
                calendarActivity.selectedDate = AppUtils.formatMillis(timeInMillis, "yyyy-MM-dd'T'HH:mm:ss");
                TextView textView = (TextView) CalendarActivity.this._$_findCachedViewById(ViewIds.txvCalendarDate);
                textView.setText(StringsKt.removePrefix(AppUtils.formatMillis(timeInMillis, str), "\u0e27\u0e31\u0e19"));
            }
        });
        ((Button) _$_findCachedViewById(ViewIds.btnOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append("onCreate: selectedDate ");
                sb.append(CalendarActivity.this.selectedDate);
                Log.d("CalendarActivity", sb.toString());
                Intent intent = new Intent();
                intent.putExtra("SelectedCalendarDate", CalendarActivity.this.selectedDate);
                CalendarActivity.this.setResult(Activity.RESULT_OK, intent);
                CalendarActivity.this.finish();
            }
        });
        ((Button) _$_findCachedViewById(ViewIds.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
                overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
            }
        });
    }

    // Looks views up by id once and caches them.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
