package app.trend.ui;

import app.activity.ActivityRecord;

import java.util.Comparator;

// Orders records by their integer order value
public final class ByIntFieldComparator<T> implements Comparator<T> {
    public ByIntFieldComparator() {
    }

    /**
     * Both arguments must be ActivityRecord instances; any other type fails the cast with
     * ClassCastException.
     */
    public final int compare(T t, T t2) {
        return e.h.a.a.j.t.b.a(Integer.valueOf(((ActivityRecord) t).order), Integer.valueOf(((ActivityRecord) t2).order));
    }
}
