/*
 * Sorts activity records in ascending order of their integer order field.
 */
package app.trend.ui;

import app.activity.ActivityRecord;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders records by their integer order value
public final class ByIntFieldComparator<T> implements Comparator<T> {
    public ByIntFieldComparator() {
    }

    public final int compare(T t, T t2) {
        // Both arguments are cast to ActivityRecord, so any other element type throws
        // ClassCastException. Equal orders compare as 0.
        return ComparisonsKt.compareValues(Integer.valueOf(((ActivityRecord) t).order), Integer.valueOf(((ActivityRecord) t2).order));
    }
}
