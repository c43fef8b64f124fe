/*
 * Passes a view click on to the onTitleClick handler of an AllActivitiesCallbacks, with the item
 * and position given at construction; a null callbacks object or a null handler makes the click do
 * nothing.
 */
package app.activity.adapter.item;

import android.view.View;

import app.activity.adapter.AllActivitiesCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (this.callbacks != null) {
            // ExpandClickListener invokes this same handler, so both clicks reach one function.
            Function2<? super AllActivitiesItem, ? super Integer, Unit> callback = this.callbacks.onTitleClick;
            if (callback != null) {
                callback.invoke(this.item, this.position);
            }
        }
    }

    public SwitchClickListener(InflaterViewHolder holder, int position, AllActivitiesItem item, AllActivitiesCallbacks callbacks) {
        this.position = position;
        this.item = item;
        this.callbacks = callbacks;
    }

    public final int position;
    public final AllActivitiesItem item;
    public final AllActivitiesCallbacks callbacks;
}
