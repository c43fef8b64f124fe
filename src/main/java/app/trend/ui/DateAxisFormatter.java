/*
 * Turns a chart x-axis position into a date label. The position indexes a list of date strings,
 * the chosen string is parsed as a year-month-day date, and the trend range picks the output
 * pattern.
 */
package app.trend.ui;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;
import java.util.List;

import app.util2.AppUtils;

public final class DateAxisFormatter extends ValueFormatter {
    public final List<String> formats;
    public final String trendRange;

    public DateAxisFormatter(String str, List<String> list) {
        this.trendRange = str;
        this.formats = list;
    }

    public String getAxisLabel(float f, AxisBase axisBase) {
        String str;
        // Positions below 0 or at or past the list size get an empty label. A fractional position
        // is truncated, so 2.7 reads index 2.
        if (f >= ((float) 0) && f < ((float) this.formats.size())) {
            String str3 = (String) this.formats.get((int) f);
            Date parseYyyyMmDd = str3 != null ? AppUtils.parseYyyyMmDd(str3) : null;
            String str4 = this.trendRange;
            // String switch on the trend range
            int hashCode = str4.hashCode();
            // The hash test only narrows the choice and equals confirms the range name. Any range
            // other than SEVEN_DAY or TWELVE_MONTH falls through to an empty label.
            if (hashCode != -900657862) {
                if (hashCode == 1366212650 && str4.equals("SEVEN_DAY")) {
                    if (parseYyyyMmDd != null) {
                        // A seven-day range shows the short weekday plus the day of month; a
                        // twelve-month range shows only the month abbreviation.
                        str = AppUtils.toDateStringPattern(parseYyyyMmDd, "EEE d");
                    } else {
                        str = null;
                    }
                    return String.valueOf(str);
                }
            } else if (str4.equals("TWELVE_MONTH")) {
                if (parseYyyyMmDd != null) {
                    str = AppUtils.toDateStringPattern(parseYyyyMmDd, "MMM");
                } else {
                    str = null;
                }
                return String.valueOf(str);
            }
        }
        return "";
    }
}
