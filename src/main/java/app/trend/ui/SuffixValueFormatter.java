/*
 * Formats axis values with at most one decimal. Values of 1000 and above are divided by 1000 and
 * given the supplied suffix.
 */
package app.trend.ui;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class SuffixValueFormatter extends ValueFormatter {
    public final String suffix;
    public final DecimalFormat mFormat;

    public SuffixValueFormatter(String str) {
        this.suffix = str;
        this.mFormat = new DecimalFormat("#,###.#");
    }

    public String getAxisLabel(float f, AxisBase axisBase) {
        // For example, 1500 gives "1.5" plus the suffix, 1234 gives "1.2" plus the suffix, and 999
        // stays "999" with no suffix.
        if (((double) f) / 1000 >= ((double) 1)) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.mFormat.format(((double) f) / 1000));
            sb.append(this.suffix);
            return sb.toString();
        }
        String format = this.mFormat.format((double) f);
        return format;
    }
}
