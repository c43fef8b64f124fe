/*
 * Holds the start and end date strings of a chosen trend period. Equality, hashing and toString
 * all work over both nullable fields.
 */
package app.trend.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedTrend {
    public String endDate;
    public String startDate;

    /**
     * The no-argument form leaves both dates null.
     */
    public SelectedTrend() {
        this((String) null, (String) null);
    }

    /**
     * Two instances are equal when both dates match by null-safe comparison. The same instance is
     * always equal, and any object that is not a SelectedTrend is not.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedTrend) {
                SelectedTrend selectedTrend = (SelectedTrend) obj;
                if (!Intrinsics.areEqual((Object) this.startDate, (Object) selectedTrend.startDate) || !Intrinsics.areEqual((Object) this.endDate, (Object) selectedTrend.endDate)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 times the start date hash plus the end date hash, with null counting as 0. So
     * two null dates hash to 0, which agrees with equals.
     */
    public int hashCode() {
        String str = this.startDate;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.endDate;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SelectedTrend(startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(")");
        return sb.toString();
    }

    public SelectedTrend(String str, String str2) {
        this.startDate = str;
        this.endDate = str2;
    }
}
