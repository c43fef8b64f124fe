/*
 * Formats chart axis values into short labels whose style depends on a unit type held as a string
 * resource id. Activity counts become plain integers, kilometres are K-scaled, minutes become
 * grouped whole numbers, and everything else is K- or M-scaled.
 */
package app.trend.ui;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.telrelix.tmt.CDGMyMove.R;

import java.text.DecimalFormat;

public final class CompactAxisFormatter extends ValueFormatter {
    public final DecimalFormat decimalFormat;
    public final DecimalFormat integerFormat;
    public final String millionSuffix;
    public final String thousandSuffix;
    /**
     * Compared against R.string.activity, R.string.km and R.string.min; any other value takes the
     * generic K/M path.
     */
    public int unitType;

    public CompactAxisFormatter(int i) {
        this.unitType = i;
        this.decimalFormat = new DecimalFormat("#,###.##");
        this.integerFormat = new DecimalFormat("#,###");
        this.thousandSuffix = "K";
        this.millionSuffix = "M";
    }

    public String getAxisLabel(float f, AxisBase axisBase) {
        String str;
        String str2;
        String str3;
        int i = this.unitType;
        if (i != R.string.activity) {
            if (i != R.string.km) {
                if (i != R.string.min) {
                    // On the generic path, 1500000 becomes "1.5M", 2500 becomes "2.5K" and 750.25
                    // stays "750.25", with at most two decimals.
                    if (f >= 1000000.0f) {
                        DecimalFormat decimalFormat2 = this.decimalFormat;
                        StringBuilder sb = new StringBuilder();
                        sb.append(decimalFormat2.format((double) (f / 1000000.0f)));
                        sb.append(this.millionSuffix);
                        str3 = sb.toString();
                    } else if (f >= 1000.0f) {
                        DecimalFormat decimalFormat3 = this.decimalFormat;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(decimalFormat3.format((double) (f / 1000.0f)));
                        sb2.append(this.thousandSuffix);
                        str3 = sb2.toString();
                    } else {
                        str3 = this.decimalFormat.format((double) f);
                    }
                    return str3;
                } else {
                    // Minutes are rounded by DecimalFormat to a grouped whole number, so 1234.6
                    // gives "1,235".
                    String format = this.integerFormat.format((double) f);
                    return format;
                }
            } else if (f / ((float) 1000) >= 1.0f) {
                DecimalFormat decimalFormat4 = this.decimalFormat;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(decimalFormat4.format((double) (f / 1000.0f)));
                sb3.append(this.thousandSuffix);
                str2 = sb3.toString();
            } else {
                str2 = this.decimalFormat.format((double) f);
            }
            return str2;
        }
        // Activity counts are truncated toward zero, so 3.7 gives "3".
        str = String.valueOf((int) f);
        return str;
    }
}
