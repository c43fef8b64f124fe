/*
 * Forwards a click on one row of the item-select list to the click callback held by the row
 * holder's adapter, passing that row's option. When the adapter has no callback set, the click
 * does nothing.
 */
package app.dialog;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {

    public final ItemSelectDialog2.ItemSelectAdapter.ItemSelectViewHolder holder;
    public final ItemSelectDialog2.ItemSelectOption item;

    public ActionClickListener(ItemSelectDialog2.ItemSelectAdapter.ItemSelectViewHolder holder, ItemSelectDialog2.ItemSelectOption item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        // the adapter owning the view holder supplies the click callback
        Function1<? super ItemSelectDialog2.ItemSelectOption, Unit> listener = this.holder.getAdapter().onItemClick;
        // The callback is read when the click happens, not when the listener is built, so a
        // callback set or cleared on the adapter later still takes effect.
        if (listener != null) {
            Unit result = listener.invoke(item);
        }
    }
}
