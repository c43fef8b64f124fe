/*
 * On each click, passes the tracker given at construction to the callback. The view argument is
 * not used, and a null callback makes the click a no-op.
 */
package app.jalrevex;

import android.view.View;

import app.api.model.Device;

import kotlin.jvm.functions.Function1;

public final class TrackerSelectClickListener implements View.OnClickListener {
    public final Device tracker;
    public final Function1 callback;

    @Override
    public final void onClick(View v) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(this.tracker);
        }
    }

    public TrackerSelectClickListener(Device tracker, Function1 callback) {
        this.tracker = tracker;
        this.callback = callback;
    }


}
