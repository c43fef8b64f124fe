/*
 * Formats chart values as grouped whole numbers.
 */
package app.trend.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class IntegerValueFormatter extends ValueFormatter {
    public final DecimalFormat mFormat = new DecimalFormat("#,###");

    public String getFormattedValue(float f) {
        // The float is truncated to int first, so 1999.9 prints as "1,999".
        String format = this.mFormat.format((int) f);
        return format;
    }
}
