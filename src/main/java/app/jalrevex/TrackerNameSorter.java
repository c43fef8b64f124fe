/*
 * Orders Device objects by deviceName through JsonHelper.compareValues, the same rule as
 * TrackerNameComparator; markConnected sorts the tracker list with it.
 */
package app.jalrevex;

import java.util.Comparator;

import app.api.model.Device;
import runtime.config.JsonHelper;

public final class TrackerNameSorter<T> implements Comparator<T> {

    @Override 
    public final int compare(T t, T t2) {
        return JsonHelper.compareValues((Comparable) ((Device) t).deviceName, (Comparable) ((Device) t2).deviceName);
    }
}
