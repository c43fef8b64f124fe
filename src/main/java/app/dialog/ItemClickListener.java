/*
 * Forwards a row click to its adapter's selection callback, passing the item bound to that row.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemSelectDialog.ItemAdapter.ItemViewHolder holder;
    public final ItemSelectDialog.SelectItem item;

    @Override
    public final void onClick(final View view) {
        // The callback is read at click time, so one set after binding still applies; if none is
        // set the click does nothing.
        Function1<? super ItemSelectDialog.SelectItem, Unit> onItemSelected = this.holder.getAdapter().onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(this.item);
        }
    }

    public ItemClickListener(ItemSelectDialog.ItemAdapter.ItemViewHolder holder, ItemSelectDialog.SelectItem item) {
        this.holder = holder;
        this.item = item;
    }
}
