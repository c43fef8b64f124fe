/*
 * Click listener that hands its fixed tracker to the callback on every click; the clicked view is
 * ignored, and a null callback makes clicks do nothing.
 */
package app.jalrevex;

import android.view.View;

import app.api.model.Device;

import kotlin.jvm.functions.Function1;

public final class TrackerClickListener implements View.OnClickListener {
    public final Device tracker;
    public final Function1 callback;

    @Override
    public final void onClick(View v) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(this.tracker);
        }
    }

    public TrackerClickListener(Device tracker, Function1 callback) {
        this.tracker = tracker;
        this.callback = callback;
    }


}
