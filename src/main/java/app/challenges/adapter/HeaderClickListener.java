package app.challenges.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;

import app.challenges.model.TopChallengers;

/**
 * Forwards a click on the header with the TopChallengers item and the holder's getAdapterPosition() value.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final HeaderViewHolder holder;
    public final TopChallengers header;
    public final Function2 onHeaderClick;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks are dropped while getAdapterPosition() returns -1, and when no callback is set.
        if (this.holder.getAdapterPosition() != -1) {
            Function2 cVar = this.onHeaderClick;
            if (cVar != null) {
                cVar.invoke(this.header, Integer.valueOf(this.holder.getAdapterPosition()));
            }
        }
    }

    public HeaderClickListener(HeaderViewHolder headerViewHolder, TopChallengers topChallengers, Function2 cVar) {
        this.holder = headerViewHolder;
        this.header = topChallengers;
        this.onHeaderClick = cVar;
    }
}
